// Stand-in for Firebase Realtime Database's DatabaseException (not served here).
package com.google.firebase.database

class DatabaseException(message: String) : RuntimeException(message)
