/*
 * Sends the splash screen on to sign-in, passing true to LoginActivity.createIntent, and finishes
 * the splash so back cannot return to it.
 */
package com.beingdad.app.ui.onboarding.splash

import com.google.firebase.auth.FirebaseAuth
import com.ixnonia.beingdad.ui.beforeweekselection.splash.SplashActivity
import com.ixnonia.beingdad.ui.login.LoginActivity

class ErrorHandler(
    private val activity: SplashActivity,
    email: String,
    link: String,
    auth: FirebaseAuth
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(LoginActivity.createIntent(activity, true))
        activity.finish()
    }
}
