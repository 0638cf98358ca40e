package app.ui.afterweekselection.handlers

import androidx.lifecycle.Observer
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity

class PremiumAdsObserver(private val activity: MainActivity) : Observer<Boolean> {
    override fun onChanged(isPremium: Boolean) {
        activity.requestAdsConsent(
            { activity.initAds(true) },
            { activity.initAds(false) },
            { activity.initAds(false) }
        )
    }
}
