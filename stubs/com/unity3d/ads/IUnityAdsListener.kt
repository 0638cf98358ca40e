// Stand-in for Unity Ads 3.x (not served here): the ads listener.
package com.unity3d.ads

interface IUnityAdsListener {
    fun onUnityAdsReady(placementId: String?)
    fun onUnityAdsStart(placementId: String?)
    fun onUnityAdsFinish(placementId: String?, result: UnityAds.FinishState?)
    fun onUnityAdsError(error: UnityAds.UnityAdsError?, message: String?)
}
