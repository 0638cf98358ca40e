package app.tips

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsShowAction(private val fragment: TipsFragment, private val position: Int) : () -> Unit {
    override fun invoke() {
        fragment.changeWeek(position, true)

    }


}
