package com.google.firebase.auth

// Stand-in for Firebase Auth's EmailAuthProvider (not served here).
object EmailAuthProvider {
    @JvmStatic
    fun getCredentialWithLink(email: String, emailLink: String) = AuthCredential(null, email, emailLink)
}
