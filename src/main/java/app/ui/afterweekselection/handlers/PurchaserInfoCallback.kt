/*
 * Runs onPremium when the purchaser's "premium" entitlement is active, and onNonPremium otherwise,
 * including when no such entitlement exists.
 */
package app.ui.afterweekselection.handlers

import com.revenuecat.purchases.PurchaserInfo

class PurchaserInfoCallback(private val onPremium: () -> Unit, private val onNonPremium: () -> Unit) : (PurchaserInfo) -> Unit {
    override fun invoke(info: PurchaserInfo) {
        if (info.entitlements["premium"]?.isActive == true) onPremium() else onNonPremium()
    }
}
