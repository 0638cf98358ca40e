/*
 * Tests of the login screen. The send-link button must refuse an empty email with the field error
 * and record no link. With a valid email it records a link, saves the email in shared preferences
 * and shows a `MaterialDialog`. The second test calls the sign-in fragment's
 * `signInWithGoogleToken` directly. It expects the error dialog for a token that is no credential
 * while signed out, and for a token whose email already has an account while signed in as a guest.
 */
package com.ixnonia.beingdad.ui.login

import android.os.Looper
import android.util.Base64
import android.widget.Button
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.ixnonia.beingdad.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SignInLinkTest {

    @Test
    fun sendsTheLinkToAValidEmailOnly() {
        val auth = FirebaseAuth.getInstance().apply { reset() }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val email = login.findViewById<TextInputEditText>(R.id.input_email)
        val send = login.findViewById<Button>(R.id.btnSendSecureLink)

        // An empty field counts as invalid input.
        send.performClick()
        assertEquals(login.getString(R.string.login_email_error), email.error?.toString())
        assertTrue(auth.sentLinks.isEmpty())

        email.setText("dad@example.com")
        send.performClick()
        // Lets the send complete on the main looper before the stored link and email are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(auth.sentLinks.containsKey("dad@example.com"))
        assertEquals(
            "dad@example.com",
            login.getSharedPreferences("LATEST_EMAIL_SIGN_IN", 0).getString("LATEST_EMAIL_SIGN_IN", null)
        )
        assertTrue(ShadowDialog.getLatestDialog() is MaterialDialog)
    }

    @Test
    fun aFailedGoogleSignInShowsTheErrorDialog() {
        val auth = FirebaseAuth.getInstance().apply { reset() }
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val fragment = login.supportFragmentManager.findFragmentById(R.id.signInFragment) as SignInFragment
        // Resets the alert shadow first, so an earlier dialog cannot pass the check. A missing
        // dialog makes the result false.
        val errorShownAfter = { googleToken: String ->
            ShadowAlertDialog.reset()
            fragment.signInWithGoogleToken(googleToken)
            shadowOf(Looper.getMainLooper()).idle()
            ShadowAlertDialog.getLatestAlertDialog()?.let { shadowOf(it).message.toString() } == login.getString(R.string.dialog_error)
        }
        // signed out: the token is no valid credential
        assertTrue(errorShownAfter("not-a-token"))

        // a guest linking an account that another user already holds
        val taken = "x." + Base64.encodeToString("""{"email":"dad@example.com"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP) + ".y"
        // `taken` is three dot-separated parts whose middle is URL-safe, unwrapped Base64 of a
        // JSON object holding the email. Signing in with it and then out leaves that email held by
        // a user; the anonymous sign-in then makes the current user a guest.
        auth.signInWithCredential(GoogleAuthProvider.getCredential(taken, null))
        auth.signOut()
        auth.signInAnonymously()
        assertTrue(errorShownAfter(taken))
    }
}
