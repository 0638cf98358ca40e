package app.tips

import c.c.a.w0

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsRefreshCallback(private val fragment: TipsFragment) : (w0) -> Unit {

    override fun invoke(event: w0) {
        TipsFragment.navigateToTips(fragment)
    }
}
