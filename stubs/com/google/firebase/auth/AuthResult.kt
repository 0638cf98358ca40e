package com.google.firebase.auth

// Stand-in for Firebase Auth's AuthResult (not served here).
class AuthResult internal constructor(val user: FirebaseUser?)
