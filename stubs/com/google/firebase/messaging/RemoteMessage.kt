// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served here): a push read from its bundle as FCM
// delivers it: notification fields under "gcm.n." (or "gcm.notification."), data under plain keys.
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(bundle: Bundle) {
    val data: Map<String, String> = bundle.keySet()
        .filter { !it.startsWith("google.") && !it.startsWith("gcm.") && it !in setOf("from", "message_type", "collapse_key") }
        .mapNotNull { key -> bundle.getString(key)?.let { key to it } }.toMap()

    val notification: Notification? = Notification(bundle).takeIf { it.title != null || it.body != null }

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString("gcm.n.title") ?: bundle.getString("gcm.notification.title")
        val body: String? = bundle.getString("gcm.n.body") ?: bundle.getString("gcm.notification.body")
    }
}
