// Stand-in for Firebase Auth (not served here): a plain sign-in service, no server. Users live in memory,
// keyed by e-mail; anonymous users have none. Sign-in links are kept in sentLinks instead of being mailed.
package com.google.firebase.auth

import android.net.Uri
import android.util.Base64
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject
import java.util.UUID

class FirebaseAuth private constructor() {
    var currentUser: FirebaseUser? = null
        private set

    private val users = HashMap<String, FirebaseUser>()
    private val linkCodes = HashMap<String, String>()
    private val links = HashMap<String, String>()

    /** Test hook: the last sign-in link "mailed" to each address by [sendSignInLinkToEmail]. */
    val sentLinks: Map<String, String>
        get() = links

    fun signInAnonymously() = signedIn(FirebaseUser(newUid(), null, null))

    /**
     * The task is already complete here; Firebase completes it later.
     */
    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val (email, name) = identify(credential) ?: return invalid()
        return signedIn(users.getOrPut(email.lowercase()) { FirebaseUser(newUid(), email, name) })
    }

    fun isSignInWithEmailLink(link: String) =
        Uri.parse(link).run { isHierarchical && getQueryParameter("mode") == "signIn" && getQueryParameter("oobCode") != null }

    fun sendSignInLinkToEmail(email: String, actionCodeSettings: ActionCodeSettings): Task<Void> {
        require(actionCodeSettings.handleCodeInApp) { "You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in." }
        val code = newUid()
        linkCodes[code] = email
        links[email] = Uri.parse(actionCodeSettings.url).buildUpon()
            .appendQueryParameter("mode", "signIn").appendQueryParameter("oobCode", code).build().toString()
        return Tasks.forResult(null)
    }

    fun signOut() {
        currentUser = null
    }

    /** Test hook: signs out and forgets every user and sent link. */
    fun reset() {
        signOut()
        users.clear()
        linkCodes.clear()
        links.clear()
    }

    internal fun link(user: FirebaseUser, credential: AuthCredential): Task<AuthResult> {
        val (email, name) = identify(credential) ?: return invalid()
        // A plain Exception here; Firebase fails with FirebaseAuthUserCollisionException.
        if (users[email.lowercase()].let { it != null && it !== user }) {
            return Tasks.forException(Exception("This credential is already associated with a different user account."))
        }
        user.email = email
        user.displayName = name ?: user.displayName
        users[email.lowercase()] = user
        return Tasks.forResult(AuthResult(user))
    }

    private fun signedIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(AuthResult(user))
    }

    private fun invalid() = Tasks.forException<AuthResult>(Exception("The supplied auth credential is malformed or has expired."))

    private fun newUid() = UUID.randomUUID().toString().replace("-", "").take(28)

    // E-mail and name the credential proves: a Google id token carries them in its payload (a JWT);
    // an e-mail link proves the address it was sent to, once.
    private fun identify(credential: AuthCredential): Pair<String, String?>? {
        // Unlike Firebase, the token's signature is never checked: any payload naming an e-mail
        // signs in.
        credential.idToken?.let { token ->
            val claims = runCatching { JSONObject(String(Base64.decode(token.split('.')[1], Base64.URL_SAFE))) }.getOrNull()
            val email = claims?.optString("email").orEmpty()
            return if (email.isEmpty()) null else email to claims?.optString("name")?.ifEmpty { null }
        }
        val code = credential.emailLink?.let { Uri.parse(it).getQueryParameter("oobCode") } ?: return null
        if (linkCodes[code] == null || !linkCodes[code].equals(credential.email, ignoreCase = true)) return null
        return linkCodes.remove(code)!! to null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance() = instance
    }
}
