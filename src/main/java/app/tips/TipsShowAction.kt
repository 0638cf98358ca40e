/*
 * When invoked, moves the tips fragment to the week fixed at construction, passing true.
 */
package app.tips

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsShowAction(private val fragment: TipsFragment, private val week: Int) : () -> Unit {
    override fun invoke() {
        fragment.changeWeek(week, true)

    }


}
