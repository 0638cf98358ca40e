/*
 * Listens to Unity Ads events and logs each one as a Firebase analytics event. When an ad
 * finishes, it also checks in a coroutine whether the app's open count hits a remotely configured
 * threshold. If it does and an upgrade may be shown, it offers the premium upgrade dialog.
 */
package app.ui.afterweekselection.handlers

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.unity3d.ads.IUnityAdsListener
import com.unity3d.ads.UnityAds
import app.util.getOpenCount
import app.util.canShowPremiumUpgrade
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UnityAdsCallbacks(private val activity: MainActivity) : IUnityAdsListener {
    override fun onUnityAdsReady(placementId: String?) {
        activity.getAnalytics().trackFirebaseEvent("ads_ready")
    }

    override fun onUnityAdsStart(placementId: String?) {
        activity.getAnalytics().trackFirebaseEvent("ads_start")
    }

    override fun onUnityAdsFinish(placementId: String?, finishState: UnityAds.FinishState?) {
        activity.getAnalytics().trackFirebaseEvent("ads_finish")
        // GlobalScope is not tied to the activity's lifecycle.
        GlobalScope.launch {
            // Thresholds come from the remote configuration
            if (getOpenCount(activity) == activity.remoteConfig.getLong("premium_open_count").toInt() || getOpenCount(activity) % activity.remoteConfig.getLong("premium_open_count_mod").toInt() == 0) {
                if (canShowPremiumUpgrade(activity)) activity.showPremiumUpgradeDialog(onUpgradeClick = {
                    activity.openPremiumScreen("after_ads")
                })
            }
        }
    }

    override fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?) {
        activity.getAnalytics().trackFirebaseEvent("ads_error")
    }
}
