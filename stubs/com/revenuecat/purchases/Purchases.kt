// Stand-in for RevenueCat Purchases (not served here): a billing client that answers unpaid. It offers the
// products of ProductList.kt; a purchase fails with the store unavailable, restore answers the unpaid purchaser
// info. Only a test's own activateEntitlementForTesting makes an entitlement active (and a purchase complete).
package com.revenuecat.purchases

import android.app.Activity
import android.content.Context
import android.preference.PreferenceManager
import com.android.billingclient.api.Purchase
import com.revenuecat.purchases.common.caching.DeviceCache
import org.json.JSONObject

class Purchases private constructor(val deviceCache: DeviceCache) {

    private val activeEntitlements = mutableSetOf<String>()

    /** Test hook: makes the entitlement [identifier] active from now on. */
    fun activateEntitlementForTesting(identifier: String) {
        activeEntitlements += identifier
    }

    internal fun purchaserInfo() =
        PurchaserInfo(EntitlementInfos(activeEntitlements.associateWith { EntitlementInfo(isActive = true) }))

    companion object {
        @JvmStatic
        lateinit var sharedInstance: Purchases
            private set

        @JvmStatic
        fun configure(context: Context, apiKey: String): Purchases {
            sharedInstance = Purchases(DeviceCache(PreferenceManager.getDefaultSharedPreferences(context), apiKey))
            return sharedInstance
        }
    }
}

fun Purchases.getPurchaserInfoWith(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
    onSuccess(purchaserInfo())

fun Purchases.getOfferingsWith(onError: (PurchasesError) -> Unit, onSuccess: (Offerings) -> Unit) =
    onSuccess(storeOfferings())

fun Purchases.restorePurchasesWith(onError: (PurchasesError) -> Unit, onSuccess: (PurchaserInfo) -> Unit) =
    onSuccess(purchaserInfo())

fun Purchases.purchasePackageWith(
    activity: Activity,
    packageToPurchase: Package,
    onError: (PurchasesError, Boolean) -> Unit,
    onSuccess: (Purchase, PurchaserInfo) -> Unit
) {
    val info = purchaserInfo()
    if (info.entitlements.all.isEmpty()) {
        onError(PurchasesError("The store is not available."), false)
        return
    }
    val json = JSONObject().put("packageName", activity.packageName).put("productId", packageToPurchase.product.sku)
        .put("purchaseToken", "token-" + packageToPurchase.product.sku)
    onSuccess(Purchase(json.toString(), ""), info)
}
