/*
 * Routes the sign-in screen by the current baby. With a baby, its birthday is synced and the main
 * screen opens; with null, the birth calculation screen opens instead.
 */
package com.beingdad.app.ui.login

import androidx.lifecycle.Observer
import app.model.entity.Baby
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationActivity
import com.ixnonia.beingdad.ui.login.SignInFragment

class LoginResultObserver(private val fragment: SignInFragment) : Observer<Baby?> {
    override fun onChanged(baby: Baby?) {
        val activity = fragment.requireActivity()
        if (baby != null) {
            fragment.viewModel.repository.syncBirthday(baby)
            activity.startActivity(MainActivity.createIntent(activity))
        } else {
            activity.startActivity(BirthCalculationActivity.createIntent(activity))
        }
        // The activity is finished on both paths, so back does not lead to sign-in.
        activity.finish()
    }
}
