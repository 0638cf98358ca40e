/*
 * After a completed purchase, passes the updated purchaser info to
 * IapActivity.onPurchaseCompleted; the purchase record itself is not read here.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.PurchaserInfo

class PurchaseSuccessHandler(private val activity: IapActivity) : (Purchase, PurchaserInfo) -> Unit {
    override fun invoke(purchase: Purchase, purchaserInfo: PurchaserInfo) {
        IapActivity.onPurchaseCompleted(activity, purchaserInfo)
    }
}
