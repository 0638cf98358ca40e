package app.tips

import c.c.a.w0

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsRefreshLambda(private val fragment: TipsFragment) : (w0) -> Unit {

    override fun invoke(ev: w0) {
        fragment.updateRightArrow(
            fragment.viewModel.retryCount,
            false
        )
        fragment.updateLeftArrow(
            fragment.viewModel.retryCount,
            false
        )
    }
}
