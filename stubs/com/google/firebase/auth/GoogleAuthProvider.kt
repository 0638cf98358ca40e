// Stand-in for Firebase Auth's GoogleAuthProvider (not served here): the id token is what identifies the user.
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken, null, null)
}
