// Stand-in for Firebase Realtime Database's DatabaseError (not served here).
package com.google.firebase.database

class DatabaseError private constructor(val message: String) {
    fun toException() = DatabaseException("Firebase Database error: $message")

    companion object {
        @JvmStatic
        fun fromException(e: Throwable) = DatabaseError(e.message ?: e.toString())
    }
}
