/*
 * After a restore, hides the progress bar and always passes the purchaser info on, then warns when
 * nothing premium came back.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import android.view.View
import com.ixnonia.beingdad.R
import com.revenuecat.purchases.PurchaserInfo

class RestoreSuccessHandler(private val activity: IapActivity) : (PurchaserInfo) -> Unit {
    override fun invoke(purchaserInfo: PurchaserInfo) {
        activity.findCachedView(R.id.progressBar)?.visibility = View.GONE
        IapActivity.onPurchaseCompleted(activity, purchaserInfo)
        // A missing entitlement counts as inactive, because null is not true.
        if (purchaserInfo.entitlements["premium"]?.isActive != true) {
            IapActivity.showSnackbar(activity, R.string.billing_nothing_to_restore)
        }
    }
}
