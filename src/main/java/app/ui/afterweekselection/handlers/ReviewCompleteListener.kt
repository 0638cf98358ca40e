/*
 * Runs when the in-app review flow ends: logs an analytics event, then records in the app's
 * private preferences that a review was shown and when.
 */
package app.ui.afterweekselection.handlers

import android.content.Context
import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import org.joda.time.DateTime

class ReviewCompleteListener(private val requestListener: ReviewRequestListener) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        requestListener.activity.getAnalytics().trackEvent("in_app_review_finished")
        // Both writes go to the same preferences file, and apply saves asynchronously, so the flag
        // and the time are committed separately.
        val sharedPreferences = requestListener.activity.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_IN_APP_REVIEW_SHOWED", true)
        editor.apply()
        // Milliseconds since the epoch at completion time.
        val showTime = DateTime.now().millis
        val timePreferences = requestListener.activity.getSharedPreferences("BecomingDadPreferences", Context.MODE_PRIVATE)
        val timeEditor = timePreferences.edit()
        timeEditor.putLong("IN_APP_REVIEW_SHOW_TIME", showTime)
        timeEditor.apply()
    }
}
