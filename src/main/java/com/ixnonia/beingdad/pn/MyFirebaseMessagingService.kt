/*
 * Turns incoming push messages into a system notification that opens MainActivity, shown only
 * while a user is signed in. onMessageReceived prefers a non-empty body in the data payload and
 * otherwise uses the notification payload's body. It hands the title, body and whole data map to
 * sendNotification. That method copies them into the launch intent's extras, creates the channel
 * on Android 8.0 and later, and posts the notification. New tokens are ignored.
 */
package com.ixnonia.beingdad.pn

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {}

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A non-empty data body wins over a notification payload; a missing or empty data body
        // falls through to the else branch.
        if (remoteMessage.data["body"]?.isNotEmpty() == true) {
            val firebaseAuth = FirebaseAuth.getInstance()
            if (firebaseAuth.currentUser != null) {
                val messageTitle = remoteMessage.data["title"] ?: "Becoming Dad"
                val messageBody = remoteMessage.data["body"]
                // The !! cannot throw here because the check above found a non-empty body.
                sendNotification(messageTitle, messageBody!!, remoteMessage.data)
            }
        } else {
            val notification = remoteMessage.notification
            if (notification != null && notification.body != null) {
                val firebaseAuth = FirebaseAuth.getInstance()
                if (firebaseAuth.currentUser != null) {
                    val dataMap: Map<String, String> = remoteMessage.data
                    val messageBody = notification.body
                    val messageTitle = notification.title ?: ""
                    sendNotification(messageTitle, messageBody!!, dataMap)
                }
            }
        }
    }

    private fun sendNotification(title: String, messageBody: String, dataMap: Map<String, String>) {

        val notificationManager =
            ContextCompat.getSystemService(applicationContext, NotificationManager::class.java) as NotificationManager
        val context = applicationContext
        val channelId = applicationContext.getString(R.string.tip_notification_channel_id)
        val channelName = applicationContext.getString(R.string.tip_notification_channel_name)
        val intent = Intent(context, MainActivity::class.java)
        intent.putExtra("title", title)
        intent.putExtra("body", messageBody)
        // Data entries are added after title and body, so a data key named title or body replaces
        // those extras.
        if (dataMap.isNotEmpty()) {
            for ((key, value) in dataMap) {
                intent.putExtra(key, value)
            }
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means every notification shares one pending
        // intent whose extras are refreshed to the latest message.
        val pendingIntent = PendingIntent.getActivity(
            context, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        val notificationBuilder =
            NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(messageBody)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH))
            notificationBuilder.setChannelId(channelId)
        }
        notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)
        // Notification id 0 is fixed, so each new message replaces the previous notification
        // instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
