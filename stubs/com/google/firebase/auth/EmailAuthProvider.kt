// Stand-in for Firebase Auth's EmailAuthProvider (not served here).
package com.google.firebase.auth

object EmailAuthProvider {
    @JvmStatic
    fun getCredentialWithLink(email: String, emailLink: String) = AuthCredential(null, email, emailLink)
}
