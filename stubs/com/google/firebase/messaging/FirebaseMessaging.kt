// Stand-in for Firebase Cloud Messaging (not served here): a token made once per process, topic subscriptions kept in memory.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val topics = LinkedHashSet<String>()

    /**
     * New each process; real FCM tokens survive restarts.
     */
    val token: Task<String> = Tasks.forResult(UUID.randomUUID().toString())

    /** Test hook: the topics subscribed to now. */
    val subscribedTopics: Set<String>
        get() = topics

    fun subscribeToTopic(topic: String): Task<Void> {
        topics += topic
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        topics -= topic
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance() = instance
    }
}
