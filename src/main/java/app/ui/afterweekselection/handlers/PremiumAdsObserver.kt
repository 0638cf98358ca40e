/*
 * Reacts to premium status changes by showing the premium gate, whose first callback marks a
 * purchase and whose other two clear it.
 */
package app.ui.afterweekselection.handlers

import androidx.lifecycle.Observer
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity

class PremiumAdsObserver(@JvmField val activity: MainActivity) : Observer<Boolean> {
    /**
     * Runs on every change, whatever value arrives.
     */
    override fun onChanged(isPremium: Boolean) {
        activity.showPremiumGate(
            { MainActivity.setPremiumPurchase(activity, true) },
            { MainActivity.setPremiumPurchase(activity, false) },
            { MainActivity.setPremiumPurchase(activity, false) }
        )
    }
}
