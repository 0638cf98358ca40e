package com.google.firebase.database

// Stand-in for Firebase Realtime Database's DatabaseException (not served here).
class DatabaseException(message: String) : RuntimeException(message)
