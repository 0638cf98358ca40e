// Stand-in for RevenueCat's offerings (not served here): the products are the billing library's SkuDetails.
package com.revenuecat.purchases

import com.android.billingclient.api.SkuDetails

class Offerings(val current: Offering?)

class Offering(val identifier: String, val lifetime: Package?, val monthly: Package?)

class Package(val identifier: String, val product: SkuDetails, val offering: String)
