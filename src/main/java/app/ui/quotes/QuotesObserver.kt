package app.ui.quotes

import androidx.lifecycle.Observer
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.baby.QuotesFragment
import unnamed.QuotesToggleAction

class QuotesObserver(private val fragment: QuotesFragment) : Observer<Boolean> {

    override fun onChanged(isSmallCellVisible: Boolean?) {
        (fragment.activity as MainActivity).showAd(
            QuotesToggleAction(0, this),
            QuotesToggleAction(1, this),
            {
                QuotesFragment.getManagerOf(fragment).u.h = false
                QuotesFragment.setArrowLocks(fragment, false)
            }
        )
    }
}
