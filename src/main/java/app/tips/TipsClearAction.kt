/*
 * When invoked, hides the arrow locks on the fragment held by the given observer.
 */
package app.tips

import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsClearAction(private val holder: TipsPremiumObserver<*>) : () -> Unit {

    override fun invoke() {
        holder.fragment.hideArrowLocks()
    }

}
