/*
 * Decides where the app goes after a two-second splash. A Firebase email sign-in link is
 * completed, other launch extras are forwarded to MainActivity, a returning user goes straight on,
 * and a new user passes through IntroActivity and then the purchase screen. onCreate sets the view
 * model before it schedules handleLaunchIntent, which needs it. Most branches end in
 * navigateToMainOrBirthdaySet, where the stored baby picks MainActivity or
 * BirthCalculationActivity. Request codes 1903 and 2020 bring the intro and purchase screens back
 * into onActivityResult.
 */
package com.ixnonia.beingdad.ui.beforeweekselection.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.auth.LoginWithAuthListener
import app.util.isAnonymous
import app.util.linkWithCredential
import app.util.markLoggedIn
import com.beingdad.app.ui.onboarding.splash.ErrorHandler
import com.beingdad.app.ui.onboarding.splash.LinkCredentialHandler
import com.beingdad.app.ui.onboarding.splash.SplashViewModel
import com.beingdad.app.ui.onboarding.splash.SuccessHandler
import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.billing.IapActivity
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationActivity
import com.ixnonia.beingdad.ui.login.IntroActivity
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getPurchaserInfoWith
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    lateinit var viewModel: SplashViewModel
    lateinit var analytics: AnalyticsTracker

    companion object {

        /**
         * Routes one launch. A null intent data gives the string "null" from toString(), so it
         * fails the "finishSignUp" test and falls through to the extras and login checks.
         */
        fun handleLaunchIntent(activity : SplashActivity) {
            if (activity.intent?.data.toString().contains("finishSignUp")) {
                val link = activity.intent?.data.toString()
                val auth = Firebase.auth
                // A link that mentions finishSignUp but is not a Firebase email sign-in link is
                // handled like the launch of a user who is not logged in.
                if (auth.isSignInWithEmailLink(link)) {
                    // Get the email from sharedpref
                    val sharedPref = activity.getSharedPreferences(
                        "LATEST_EMAIL_SIGN_IN", 0
                    )
                    // Reads the address that SignInFragment.saveEmailAndShowDialog stored under
                    // the same preferences file and key. Without it the link cannot become a
                    // credential, so sign-in is skipped.
                    val email = sharedPref.getString("LATEST_EMAIL_SIGN_IN", null)
                    if (email != null) {
                        val credential = EmailAuthProvider.getCredentialWithLink(
                            email,
                            link
                        )
                        // An anonymous user has the email credential linked onto the current
                        // account. Anyone else signs in with it directly, with success and failure
                        // sent to separate handlers.
                        if (isAnonymous()) {
                            linkWithCredential(
                                activity,
                                credential,
                                LinkCredentialHandler(activity, email, link, auth),
                                ErrorHandler(activity, email, link, auth)
                            )
                        } else {
                            val onCredentialSignIn = SuccessHandler(activity, email, link, auth)
                            val onCredentialSignInError =
                                ErrorHandler(activity, email, link, auth)
                            val signInWithCredentialTask = Firebase.auth.signInWithCredential(
                                EmailAuthProvider.getCredentialWithLink(email, link)
                            )
                            signInWithCredentialTask.addOnCompleteListener(
                                LoginWithAuthListener(
                                    onCredentialSignIn,
                                    onCredentialSignInError
                                )
                            )
                        }
                    } else {
                        activity.navigateToMainOrBirthdaySet(false)
                    }
                } else {
                    activity.navigateToMainOrBirthdaySet(false)
                }
            } else {
                // Any extras at all are forwarded, not just certain keys. NEW_TASK with CLEAR_TASK
                // makes MainActivity the root of a fresh task.
                val intent = activity.intent
                val bundle = intent.extras
                if (bundle != null) {
                    val intentToLaunch = Intent(activity, MainActivity::class.java)
                    intentToLaunch.apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        putExtras(bundle)
                    }
                    activity.startActivity(intentToLaunch)
                } else {
                    // Check if user has already login
                    val sharedPref = activity.getSharedPreferences(
                        "BecomingDadPreferences", 0
                    )
                    // Defaults to false, so a missing preference counts as a first launch and
                    // leads to the intro.
                    val isAlreadyLogined =
                        sharedPref.getBoolean("isAlreadyLogined", false)
                    if (isAlreadyLogined) {
                        activity.navigateToMainOrBirthdaySet(true)
                    } else {
                        // onActivityResult matches request code 1903 to continue after the intro
                        // closes.
                        activity.startActivityForResult(
                            Intent(
                                activity,
                                IntroActivity::class.java
                            ), 1903
                        )
                    }
                }
            }
        }

        fun proceedTo(activity: SplashActivity, isAlreadyLogined: Boolean) {
            activity.navigateToMainOrBirthdaySet(isAlreadyLogined)
        }
    }

    /**
     * Observes the stored baby. On each emission it opens MainActivity when a baby exists or
     * BirthCalculationActivity when it is null, then finishes the splash. Passing false also syncs
     * a found birthday through the repository; true skips the sync.
     */
    fun navigateToMainOrBirthdaySet(isAlreadyLogined: Boolean) {
        viewModel.baby
            .observe(
                this,
                Observer {
                    if (it != null) {
                        if (!isAlreadyLogined) viewModel.repository.syncBirthday(it)
                        startActivity(MainActivity.createIntent(this))
                    } else {
                        startActivity(BirthCalculationActivity.createIntent(this))
                    }
                    finish()
                }
            )
    }

    /**
     * Result codes are ignored. The intro returns under 1903 whether Done or Skip was pressed, and
     * any return under 2020 counts as finishing the purchase step.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1903 ->
                Purchases.sharedInstance.run {
                    // The first callback handles a purchaser-info error and still shows the
                    // purchase screen. The second skips that screen only when the "premium"
                    // entitlement exists and is active.
                    getPurchaserInfoWith(
                        { _ ->
                            val intent = IapActivity.createIntent(this@SplashActivity, "onboarding")
                            IapActivity.REQUEST_CODE
                            startActivityForResult(intent, 2020)
                        },
                        { purchaserInfo ->
                            val premium = purchaserInfo.entitlements["premium"]
                            // For example, a user with an active premium entitlement is marked
                            // logged in and goes on with false, so the birthday sync runs.
                            if (premium != null && premium.isActive) {
                                markLoggedIn(this@SplashActivity)
                                proceedTo(this@SplashActivity, false)
                            } else {
                                val intent = IapActivity.createIntent(
                                    this@SplashActivity,
                                    "onboarding"
                                )
                                IapActivity.REQUEST_CODE
                                startActivityForResult(intent, 2020)
                            }
                        }
                    )
                }
            // Marks the user logged in after the purchase screen closes, then continues as a new
            // login so the birthday is synced.
            2020 -> {
                markLoggedIn(this)
                navigateToMainOrBirthdaySet(false)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        val beingDadApplication = application as BeingDadApplication
        val component = beingDadApplication.appComponent.activityComponentFactory().create()
        viewModel = SplashViewModel(component.appComponent.babyRepositoryProvider.get())
        analytics = component.appComponent.analyticsProvider.get()

        // lifecycleScope cancels this job if the activity is destroyed during the 2000 ms wait, so
        // no navigation starts after that.
        lifecycleScope.launch {
            delay(2000)
            handleLaunchIntent(this@SplashActivity)
        }
    }
}
