/*
 * When a restore fails, hides the progress bar if the activity finds it and shows the generic
 * billing error snackbar.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import android.view.View
import com.ixnonia.beingdad.R
import com.revenuecat.purchases.PurchasesError

class RestoreErrorHandler(private val activity: IapActivity) : (PurchasesError) -> Unit {
    override fun invoke(error: PurchasesError) {
        activity.findCachedView(R.id.progressBar)?.visibility = View.GONE
        IapActivity.showSnackbar(activity, R.string.billing_some_error)
    }
}
