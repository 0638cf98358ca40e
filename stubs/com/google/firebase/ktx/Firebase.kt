// Stand-in for Firebase's Kotlin entry point (not served here): the receiver of Firebase.auth.
package com.google.firebase.ktx

object Firebase
