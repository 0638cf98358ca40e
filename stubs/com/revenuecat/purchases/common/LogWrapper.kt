// Stand-in for RevenueCat's internal log (not served here): writes to logcat.
package com.revenuecat.purchases.common

import android.util.Log

enum class LogIntent { GOOGLE_ERROR }

fun log(intent: LogIntent, message: String) {
    Log.w("Purchases", "$intent: $message")
}
