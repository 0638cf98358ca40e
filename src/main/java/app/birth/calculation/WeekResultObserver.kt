/*
 * Updates the result screen when a Baby value arrives. With a baby it shows the computed week in
 * the banner, stores default preferences and moves push notification subscriptions to the topic
 * that matches the device language. With null it shows an error text in the same banner.
 */
package app.birth.calculation

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.auth.EmptyVoidTaskListener
import app.resources.ResourceIds
import app.model.entity.Baby
import app.model.types.Language
import app.model.types.NotificationTopic
import app.util.calculateWeek
import com.google.android.gms.tasks.TaskExecutors
import com.google.firebase.messaging.FirebaseMessaging
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationResultFragment
import java.util.Locale

class WeekResultObserver(private val fragment: BirthCalculationResultFragment) : Observer<Baby?> {
    override fun onChanged(baby: Baby?) {
        if (baby != null) {
            //Success
            fragment.requireView().findViewById<View>(ResourceIds.bannerWeekResult).findViewById<TextView>(R.id.txtRealWeek).text = calculateWeek(baby).toString()
            //Insert preferences
            fragment.viewModel.insertDefaultPreferences()
            // Any device language other than the one Turkish maps to falls back to the English
            // topic.
            val currentNotificationLanguage = with(Locale.getDefault()) {
                when {
                    language == Locale(Language.TURKISH.value).language -> NotificationTopic.TURKISH
                    else -> NotificationTopic.ENGLISH
                }
            }
            // Every other topic is dropped by comparing topic strings, so the device ends up
            // subscribed to one language topic.
            NotificationTopic.values().filter { it.topic != currentNotificationLanguage.topic }
                .forEach {
                    FirebaseMessaging.getInstance().unsubscribeFromTopic(it.topic)
                }
            // The completion listener runs on the main thread.
            FirebaseMessaging.getInstance().subscribeToTopic(currentNotificationLanguage.topic)
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, EmptyVoidTaskListener)
        } else {
            // Fail
            val txtResultText = fragment.requireView().findViewById<View>(ResourceIds.bannerWeekResult).findViewById<TextView>(R.id.txtRealWeek)
            txtResultText.text = "Error please try again"
        }
    }
}
