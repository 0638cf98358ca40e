// Stand-in for Firebase Auth's AuthCredential (not served here): a Google id token, or an e-mail with its sign-in link.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val idToken: String?, internal val email: String?, internal val emailLink: String?)
