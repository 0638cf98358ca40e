/*
 * Reacts to a purchase error by updating both week arrows with false for the current tips week.
 */
package app.tips

import com.revenuecat.purchases.PurchasesError

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsRefreshLambda(private val fragment: TipsFragment) : (PurchasesError) -> Unit {

    override fun invoke(ev: PurchasesError) {
        fragment.updateRightArrow(
            fragment.viewModel.tipsWeek,
            false
        )
        fragment.updateLeftArrow(
            fragment.viewModel.tipsWeek,
            false
        )
    }
}
