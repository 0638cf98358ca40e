// Stand-in for RevenueCat's PurchasesError (not served here).
package com.revenuecat.purchases

class PurchasesError(val message: String)
