/*
 * Signs in anonymously and subscribes to the Turkish topic, then picks week 20, day 3 on the birth
 * calculation screen. It polls the realtime database until the user's language has been written.
 * It then checks the view model's birth date, the two stored birthday fields, the week shown and
 * the stored language "en". It also checks that only the English topic remains subscribed. Last,
 * the go-to-app banner must start `MainActivity`.
 */
package com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.model.types.NotificationTopic
import com.google.firebase.auth.ktx.auth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.shawnlin.numberpicker.NumberPicker
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BirthCalculationTest {

    /**
     * Returns a value only if the listener runs during `addListenerForSingleValueEvent` itself; if
     * it is called later, or `onCancelled` runs, the result is null.
     */
    private fun firebaseValue(path: String): Any? {
        var value: Any? = null
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { value = snapshot.getValue(Any::class.java) }
            override fun onCancelled(error: DatabaseError) {}
        })
        return value
    }

    @Test
    fun pickedWeekAndDayStoreTheBabyShowTheWeekAndContinueToMain() {
        Firebase.auth.signInAnonymously()
        val uid = Firebase.auth.currentUser!!.uid
        // Subscribing to Turkish first lets the test see it replaced: afterwards only the English
        // topic may remain.
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.TURKISH.topic)
        val activity = Robolectric.buildActivity(BirthCalculationActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.bannerWeekSelection).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<NumberPicker>(R.id.weekPicker).value = 20
        sheet.findViewById<NumberPicker>(R.id.dayPicker).value = 3
        sheet.findViewById<View>(R.id.btnBottomSheetOk).performClick()

        // 20 × 7 + 3 = 143 days along gives a birth date 280 − 143 = 137 days from today.
        val birthDate = LocalDate.now().plusDays(280 - 143)
        // The loop always runs all 200 rounds. It sleeps 20 ms only while the language is still
        // missing; after that it just idles the looper.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (firebaseValue("users/$uid/language") == null) Thread.sleep(20)
        }
        assertEquals(birthDate, activity.viewModel.weekResult.value!!.birthDate.toLocalDate())
        // The birthday is stored as an eight-digit year-month-day string.
        assertEquals(DateTimeFormat.forPattern("yyyyMMdd").print(birthDate), firebaseValue("users/$uid/birthday_date"))
        // `birthday_time` must be a `Long` in epoch milliseconds that falls on the same local
        // date.
        assertEquals(birthDate, LocalDate(firebaseValue("users/$uid/birthday_time") as Long))
        assertEquals("20", activity.findViewById<TextView>(R.id.txtRealWeek).text.toString())
        assertEquals("en", firebaseValue("users/$uid/language"))
        assertEquals(setOf(NotificationTopic.ENGLISH.topic), FirebaseMessaging.getInstance().subscribedTopics)

        activity.findViewById<View>(R.id.bannerGoToApp).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
