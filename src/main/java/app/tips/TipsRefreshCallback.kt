/*
 * Reacts to a purchase error by ignoring the error and opening the next tips.
 */
package app.tips

import com.revenuecat.purchases.PurchasesError

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsRefreshCallback(private val fragment: TipsFragment) : (PurchasesError) -> Unit {

    override fun invoke(event: PurchasesError) {
        fragment.openNextTips()
    }
}
