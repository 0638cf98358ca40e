// Stand-in for the Kochava tracker (not served here): the attribution listener.
package com.kochava.base

interface AttributionUpdateListener {
    fun onAttributionUpdated(attribution: String)
}
