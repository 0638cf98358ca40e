/*
 * Hosts the sign-in screen and builds the LoginViewModel and analytics tracker that SignInFragment
 * reads from it in onActivityCreated. They must therefore be set in onCreate before the fragment
 * needs them.
 */
package com.ixnonia.beingdad.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import com.beingdad.app.ui.login.LoginViewModel
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R

class LoginActivity : AppCompatActivity() {

    lateinit var viewModel: LoginViewModel
    lateinit var analytics: AnalyticsTracker

    companion object LoginIntents {
        /**
         * Starts login in a fresh task and passes isLoginError as the "isloginError" extra, which
         * SignInFragment reads to show an error dialog when it opens.
         */
        fun createIntent(context: Context, isLoginError: Boolean = false): Intent {
            return Intent(context, LoginActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                this.putExtra("isloginError",isLoginError)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        val beingDadApplication = application as BeingDadApplication
        val component = beingDadApplication.appComponent.activityComponentFactory().create()
        viewModel = LoginViewModel(component.appComponent.babyRepositoryProvider.get())
        analytics = component.appComponent.analyticsProvider.get()
    }
}
