/*
 * Feeds hand-built RemoteMessages to MyFirebaseMessagingService and reads what it posts through
 * Robolectric's NotificationManager shadow. It checks that a message is only shown when a user is
 * signed in and the message has a body, and that tapping the notification opens MainActivity with
 * the message fields.
 */
package com.ixnonia.beingdad.pn

import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.RemoteMessage
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {

    /**
     * Each pair becomes a string entry of the Bundle that backs the message data.
     */
    private fun message(vararg pairs: Pair<String, String>) =
        RemoteMessage(Bundle().apply { pairs.forEach { putString(it.first, it.second) } })

    @Test
    fun messageWithBodyNotifiesASignedInUser() {
        val auth = FirebaseAuth.getInstance().apply { reset() }
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))

        // The first message has a body but no signed-in user, and the second has a user but no
        // body, so neither may notify.
        service.onMessageReceived(message("title" to "Week 12", "body" to "New tips"))
        auth.signInAnonymously()
        service.onMessageReceived(message("title" to "Week 12", "screen" to "tips"))
        assertEquals(0, notifications.allNotifications.size)

        service.onMessageReceived(message("title" to "Week 12", "body" to "New tips", "screen" to "tips"))
        // single() requires exactly one notification. savedIntent is the intent inside its
        // PendingIntent, carrying the title, body and screen to MainActivity.
        val tap = shadowOf(notifications.allNotifications.single().contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertEquals("Week 12", tap.getStringExtra("title"))
        assertEquals("New tips", tap.getStringExtra("body"))
        assertEquals("tips", tap.getStringExtra("screen"))
    }
}
