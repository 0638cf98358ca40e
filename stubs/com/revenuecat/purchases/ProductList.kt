// The product list the RevenueCat stand-in offers: one lifetime product and one monthly subscription,
// as Play Billing SkuDetails JSON.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

private const val LIFETIME = """{"productId":"premium_lifetime","type":"inapp","title":"Premium (lifetime)",
"description":"Being Dad premium, one payment","price":"$3.99","price_amount_micros":3990000,"price_currency_code":"USD"}"""

private const val MONTHLY = """{"productId":"premium_monthly","type":"subs","title":"Premium (monthly)",
"description":"Being Dad premium, every month","price":"$0.99","price_amount_micros":990000,"price_currency_code":"USD",
"subscriptionPeriod":"P1M"}"""

internal fun storeOfferings() = Offerings(
    Offering(
        "default",
        Package("\$rc_lifetime", SkuDetails(LIFETIME), "default"),
        Package("\$rc_monthly", SkuDetails(MONTHLY), "default")
    )
)
