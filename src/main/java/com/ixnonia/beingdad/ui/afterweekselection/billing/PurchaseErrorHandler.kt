/*
 * Shows the generic billing error snackbar when a purchase fails, except when the user cancelled
 * it.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import com.ixnonia.beingdad.R
import com.revenuecat.purchases.PurchasesError

class PurchaseErrorHandler(private val activity: IapActivity) : (PurchasesError, Boolean) -> Unit {
    override fun invoke(error: PurchasesError, userCancelled: Boolean) {
        if (!userCancelled) IapActivity.showSnackbar(activity, R.string.billing_some_error)
    }
}
