// Stand-in for RevenueCat's PurchaserInfo and entitlements (not served here).
package com.revenuecat.purchases

class PurchaserInfo(val entitlements: EntitlementInfos)

class EntitlementInfos(val all: Map<String, EntitlementInfo>) {
    operator fun get(identifier: String) = all[identifier]
}

class EntitlementInfo(val isActive: Boolean)
