package app.ui.afterweekselection.handlers

import com.google.android.play.core.tasks.OnCompleteListener
import com.google.android.play.core.tasks.Task
import org.joda.time.DateTime

class ReviewCompleteListener(private val reviewFlow: ReviewRequestListener) : OnCompleteListener<Void> {
    override fun onComplete(p1: Task<Void>) {
        reviewFlow.activity.getAnalytics().trackEvent("in_app_review_finished")
        val sharedPreferences = reviewFlow.activity.getSharedPreferences("BecomingDadPreferences", 0)
        val editor = sharedPreferences.edit()
        editor.putBoolean("IS_IN_APP_REVIEW_SHOWED", true)
        editor.apply()
        val showTime = DateTime.now().millis
        val timePreferences = reviewFlow.activity.getSharedPreferences("BecomingDadPreferences", 0)
        val timeEditor = timePreferences.edit()
        timeEditor.putLong("IN_APP_REVIEW_SHOW_TIME", showTime)
        timeEditor.apply()
    }
}
