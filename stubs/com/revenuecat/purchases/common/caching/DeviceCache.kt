// Stand-in for RevenueCat's DeviceCache (not served here): keeps the purchase tokens posted, in shared
// preferences under the keys of unnamed.PurchasesCacheKeyProvider.
package com.revenuecat.purchases.common.caching

import android.content.SharedPreferences
import unnamed.PurchasesCacheKeyProvider

class DeviceCache(private val preferences: SharedPreferences, val apiKey: String) {

    private val tokensCacheKey: String by lazy(PurchasesCacheKeyProvider(4, this))

    fun addSuccessfullyPostedToken(token: String) {
        val tokens = preferences.getStringSet(tokensCacheKey, emptySet())!! + token
        preferences.edit().putStringSet(tokensCacheKey, tokens).apply()
    }
}
