package com.google.firebase.auth

// Stand-in for Firebase Auth's AuthCredential (not served here): a Google id token, or an e-mail with its sign-in link.
class AuthCredential internal constructor(internal val idToken: String?, internal val email: String?, internal val emailLink: String?)
