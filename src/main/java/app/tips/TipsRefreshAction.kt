/*
 * When invoked, opens the next set of tips in the fragment.
 */
package app.tips

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsRefreshAction(private val fragment: TipsFragment) : () -> Unit {

    override fun invoke() {
        fragment.openNextTips()

    }

}
