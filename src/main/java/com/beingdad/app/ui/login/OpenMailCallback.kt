/*
 * Opens the e-mail app through a selector intent for the e-mail category; with no such app,
 * startActivity throws ActivityNotFoundException.
 */
package com.beingdad.app.ui.login

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.ixnonia.beingdad.ui.login.SignInFragment

class OpenMailCallback(private val fragment: SignInFragment) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        fragment.startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL))
    }
}
