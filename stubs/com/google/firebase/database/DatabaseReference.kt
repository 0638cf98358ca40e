package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path in the in-memory tree.
class DatabaseReference internal constructor(path: List<String>) : Query(path) {
    fun child(pathString: String) = DatabaseReference(path + splitPath(pathString))

    fun push() = child(pushId())

    fun setValue(value: Any?): Task<Void> {
        FirebaseDatabase.getInstance().write(path, ClassMapper.toTree(value))
        return Tasks.forResult(null)
    }

    // The in-memory tree is always in sync.
    fun keepSynced(keepSynced: Boolean) {}

    private companion object {
        const val PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
        var pushes = 0L

        // 8 characters of time, then 12 of a counter: keys sort in the order they were made.
        @Synchronized
        fun pushId(): String {
            fun encode(v: Long, length: Int) = (length - 1 downTo 0).joinToString("") { PUSH_CHARS[((v shr (6 * it)) and 63).toInt()].toString() }
            return encode(System.currentTimeMillis(), 8) + encode(pushes++, 12)
        }
    }
}
