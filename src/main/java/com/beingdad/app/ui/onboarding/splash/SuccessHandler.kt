/*
 * Moves on from the splash screen through SplashActivity.proceedTo with false; unlike the error
 * path, this handler does not finish the activity itself.
 */
package com.beingdad.app.ui.onboarding.splash

import com.google.firebase.auth.FirebaseAuth
import com.ixnonia.beingdad.ui.beforeweekselection.splash.SplashActivity

class SuccessHandler(
    private val activity: SplashActivity,
    email: String,
    link: String,
    auth: FirebaseAuth
) : () -> Unit {
    override fun invoke() {
        SplashActivity.proceedTo(activity, false)
    }
}
