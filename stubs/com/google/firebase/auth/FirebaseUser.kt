// Stand-in for Firebase Auth's FirebaseUser (not served here): a user held in memory; anonymous until it has an e-mail.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseUser internal constructor(val uid: String, email: String?, displayName: String?) {
    var email = email
        internal set
    var displayName = displayName
        internal set
    val isAnonymous: Boolean
        get() = email == null

    fun linkWithCredential(credential: AuthCredential): Task<AuthResult> = FirebaseAuth.getInstance().link(this, credential)
}
