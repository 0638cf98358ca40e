// Stand-in for Firebase Realtime Database's Query (not served here): listens to one path of the in-memory tree.
package com.google.firebase.database

open class Query internal constructor(internal val path: List<String>) {
    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        FirebaseDatabase.getInstance().listen(path, listener, false)
        return listener
    }

    fun addListenerForSingleValueEvent(listener: ValueEventListener) = FirebaseDatabase.getInstance().listen(path, listener, true)

    fun removeEventListener(listener: ValueEventListener) {
        FirebaseDatabase.getInstance().unlisten(path, listener)
    }
}
