// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path in the in-memory tree.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DatabaseReference internal constructor(path: List<String>) : Query(path) {
    fun child(pathString: String) = DatabaseReference(path + splitPath(pathString))

    fun setValue(value: Any?): Task<Void> {
        FirebaseDatabase.getInstance().write(path, ClassMapper.toTree(value))
        return Tasks.forResult(null)
    }

    // The in-memory tree is always in sync.
    fun keepSynced(keepSynced: Boolean) {}
}
