/*
 * Handles the result of requesting review info: on success it starts the review flow and attaches
 * a completion listener, otherwise it only logs an error event.
 */
package app.ui.afterweekselection.handlers

import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity

class ReviewRequestListener(val activity: MainActivity, private val reviewManager: ReviewManager) :
    OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo = task.result
            val flow = reviewManager.launchReviewFlow(activity, reviewInfo)
            // Passes itself so the completion listener can reach the activity.
            flow.addOnCompleteListener(ReviewCompleteListener(this))
        } else{
            activity.getAnalytics().trackEvent("in_app_review_error")
        }
    }
}
