/*
 * On every Boolean change, it gives showPremiumGate two QuotesToggleAction callbacks tagged 0 and
 * 1 with this observer. The third callback turns off horizontal card scrolling and sets the arrow
 * locks to false. The observed value itself is never read.
 */
package app.ui.quotes

import androidx.lifecycle.Observer
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.baby.QuotesFragment
import unnamed.QuotesToggleAction

class QuotesObserver(@JvmField val fragment: QuotesFragment) : Observer<Boolean> {

    override fun onChanged(isPremium: Boolean?) {
        (fragment.activity as MainActivity).showPremiumGate(
            QuotesToggleAction(0, this),
            QuotesToggleAction(1, this),
            {
                QuotesFragment.getManagerOf(fragment).setCanScrollHorizontal(false)
                QuotesFragment.setArrowLocks(fragment, false)
            }
        )
    }
}
