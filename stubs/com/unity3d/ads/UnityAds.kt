// Stand-in for Unity Ads 3.x (not served here): no network. Once initialized every placement is ready,
// and show() plays an ad that its listeners hear start and finish.
package com.unity3d.ads

import android.app.Activity

object UnityAds {

    private val listeners = linkedSetOf<IUnityAdsListener>()
    private var initialized = false

    @JvmStatic
    fun initialize(activity: Activity, gameId: String, testMode: Boolean) {
        initialized = true
    }

    @JvmStatic
    fun addListener(listener: IUnityAdsListener) {
        listeners += listener
    }

    @JvmStatic
    fun isReady(placementId: String) = initialized

    @JvmStatic
    fun show(activity: Activity, placementId: String) {
        // Both callbacks fire before show returns, unlike real ads.
        for (listener in listeners.toList()) {
            listener.onUnityAdsStart(placementId)
            listener.onUnityAdsFinish(placementId, FinishState.COMPLETED)
        }
    }

    enum class FinishState { COMPLETED }

    enum class UnityAdsError
}
