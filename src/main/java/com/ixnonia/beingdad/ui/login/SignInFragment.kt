/*
 * Offers Google sign-in and an email link on the login screen, and turns a Google ID token into a
 * Firebase credential. The fragment borrows its view model from the host LoginActivity, so it only
 * works inside that activity. A successful Google credential either links to the current anonymous
 * account or signs in directly. Both paths then start observing loginResult, and failures show a
 * plain error dialog. The email path stores the address for SplashActivity, which needs it when
 * the sign-in link comes back.
 */
package com.ixnonia.beingdad.ui.login

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.auth.IdTokenListener
import app.util.isAnonymous
import app.util.linkWithCredential
import com.afollestad.materialdialogs.MaterialDialog
import com.beingdad.app.ui.login.LoginResultObserver
import com.beingdad.app.ui.login.LoginViewModel
import com.beingdad.app.ui.login.OkClickListener
import com.beingdad.app.ui.login.OpenMailCallback
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ixnonia.beingdad.R
import unnamed.SignInClickListener

class SignInFragment : Fragment(R.layout.fragment_signin) {

    lateinit var viewModel: LoginViewModel
    lateinit var googleSignInClient: GoogleSignInClient

    companion object {

        /**
         * Called after each successful sign-in or link, so each success adds another
         * LoginResultObserver tied to the fragment's lifecycle.
         */
        fun observeViewModel(fragment: SignInFragment) {
            fragment.viewModel.loginResult.observe(fragment, LoginResultObserver(fragment))
        }

        fun showErrorDialog(fragment: SignInFragment) {
            AlertDialog.Builder(fragment.requireContext())
                .setMessage(fragment.getString(R.string.dialog_error))
                .setNeutralButton("ok", OkClickListener.instance)
                .show()
        }

        /**
         * Uses the same preferences file and key that SplashActivity reads when a finishSignUp
         * link opens the app. apply() writes in the background, and the dialog then offers to open
         * mail.
         */
        fun saveEmailAndShowDialog(fragment: SignInFragment, email: String) {
            val sharedPreferences = fragment.requireContext()
                .getSharedPreferences("LATEST_EMAIL_SIGN_IN", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            editor.putString("LATEST_EMAIL_SIGN_IN", email)
            editor.apply()
            MaterialDialog(fragment.requireContext()).show {
                message(R.string.dialog_success)
                positiveButton(R.string.dialog_open_mail, click = OpenMailCallback(fragment))
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The cast throws unless the host is LoginActivity, whose onCreate has already built the
        // view model.
        val loginActivity = activity!! as LoginActivity
        viewModel = loginActivity.viewModel

        Firebase.auth
        requireView().findViewById<SignInButton>(R.id.btnGoogleSignIn).setColorScheme(
            SignInButton.COLOR_LIGHT)
        // Requesting the ID token with the web client id makes the account carry the idToken that
        // signInWithGoogleToken uses.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireContext(), gso)
        // All four views share one listener type. The integer 0 to 3 passed with this fragment
        // tells the clicks apart.
        requireView().findViewById<SignInButton>(R.id.btnGoogleSignIn).setOnClickListener(
            SignInClickListener(0, this))
        requireView().findViewById<Button>(R.id.btnSendSecureLink).setOnClickListener(
            SignInClickListener(1, this))
        requireView().findViewById<TextView>(R.id.txtPrivacyPolicy).setOnClickListener(
            SignInClickListener(2, this))
        requireView().findViewById<TextView>(R.id.txtWhyLogin).setOnClickListener(
            SignInClickListener(3, this))

        (activity!! as LoginActivity).analytics.trackEvent("fragment_login_signin")
        // A missing activity or a missing extra both give false, so the error dialog appears only
        // when LoginActivity.createIntent was called with isLoginError true.
        val loginError = this.activity?.intent?.getBooleanExtra("isloginError", false) ?: false

        // show the dialog
        if(loginError){
            MaterialDialog(requireContext()).show {
                message(null, getResources().getString(R.string.dialog_error))
                positiveButton(R.string.ok)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1903 is handled as the Google sign-in result. getResult throws
            // ApiException on a failed sign-in, which lands in the retry dialog.
            1903 -> {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                try {
                    task.getResult(ApiException::class.java)!!.apply {
                        signInWithGoogleToken(idToken!!)
                    }
                } catch (e: ApiException) {
                    AlertDialog.Builder(requireContext())
                        .setMessage("Some error occured, please try again.")
                        .setNeutralButton("Try again") { _, _ ->
                        }.show()
                }
            }
        }
    }

    fun signInWithGoogleToken(googleToken: String) {
        // The Google ID token alone builds the Firebase credential; the access token argument is
        // null.
        val credential = GoogleAuthProvider.getCredential(
            googleToken,
            null
        )
        if (isAnonymous()) {
            linkWithCredential(requireActivity(), credential, { observeViewModel(this) }) { showErrorDialog(this) }
        } else {
            Firebase.auth.signInWithCredential(credential).addOnCompleteListener(
                requireActivity(),
                IdTokenListener(credential, { observeViewModel(this) }) { showErrorDialog(this) }
            )
        }
    }
}
