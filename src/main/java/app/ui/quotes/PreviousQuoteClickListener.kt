/*
 * Mirrors the next-quote listener for the previous button. It logs quote_previous and passes
 * showPremiumGate a swipe-to-previous callback and an ad callback with placement
 * after_previous_quote_. The third, empty callback ignores the remaining outcome.
 */
package app.ui.quotes

import android.view.View
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.baby.QuotesFragment

class PreviousQuoteClickListener(private val fragment: QuotesFragment) : View.OnClickListener {

    /**
     * The casts assume the host activity is MainActivity and is still attached.
     */
    override fun onClick(v: View) {
        (fragment.activity!! as MainActivity).getAnalytics().trackEvent("quote_previous")
        (fragment.activity as MainActivity).showPremiumGate(
            { QuotesFragment.swipeToPrevious(fragment) },
            {
                (fragment.activity!! as MainActivity).adPlacement = "after_previous_quote_"
                (fragment.activity!! as MainActivity).loadAd("quotes")
            },
            { }
        )
    }
}
