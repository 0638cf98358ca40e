/*
 * Each time the observed premium value changes, calls MainActivity's showPremiumGate with a clear
 * action, a no-op action and an error handler that ignores errors.
 */
package app.tips

import androidx.lifecycle.Observer

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.tips.TipsFragment

class TipsPremiumObserver<T>(val fragment: TipsFragment) : Observer<T> {

    override fun onChanged(info: T) {
        val hasPremium = info as Boolean?

        val statusMessage = "tip fragment isPremiumPurchased: $hasPremium"

        // The cast requires the fragment to be attached to a MainActivity.
        val mainActivity = fragment.activity as MainActivity
        mainActivity.showPremiumGate(
            TipsClearAction(this),
            EmptyAction,
            NoOpCallback
        )
    }
}
