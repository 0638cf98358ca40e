// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served here): the service that hears new tokens and pushes.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

open class FirebaseMessagingService : Service() {
    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
