package com.google.firebase.database

// Stand-in for Firebase Realtime Database's ValueEventListener (not served here).
interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)

    fun onCancelled(error: DatabaseError)
}
