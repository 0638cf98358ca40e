/*
 * Syncs the tips screen to the observed baby by computing its week, loading that week's tips and
 * labels, and then calling showPremiumGate.
 */
package app.tips

import androidx.lifecycle.Observer

import app.model.entity.Baby

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

import app.util.calculateWeek

class TipsViewModelObserver<T>(private val fragment: TipsFragment) : Observer<T> {
    override fun onChanged(baby: T) {
        // A null value or a non-Baby value throws here.
        val baby = baby as Baby
        // The week is stored in the view model first. The gate lambdas read tipsWeek when they
        // run, not when they are created, so they see any later change to it.
        fragment.viewModel.tipsWeek = calculateWeek(baby)
        fragment.loadTips(fragment.viewModel.tipsWeek)
        fragment.updateWeekLabels(fragment.viewModel.tipsWeek)
        (fragment.activity as MainActivity).showPremiumGate(
            { fragment.updateLeftArrow(fragment.viewModel.tipsWeek, true) },
            { fragment.updateLeftArrow(fragment.viewModel.tipsWeek, false) },
            TipsRefreshLambda(fragment)
        )
    }
}
