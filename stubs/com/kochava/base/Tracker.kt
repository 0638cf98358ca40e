// Stand-in for the Kochava tracker (not served here): no network; it records what it is given.
package com.kochava.base

import android.content.Context

/**
 * Unlike the Kochava SDK, this sends nothing: configure only stores, sendEvent only appends to
 * sentEvents, and attribution is never reported.
 */
object Tracker {

    var configuration: Configuration? = null
        private set
    val sentEvents = mutableListOf<Event>()

    @JvmStatic
    fun configure(configuration: Configuration) {
        this.configuration = configuration
    }

    @JvmStatic
    fun sendEvent(event: Event) {
        sentEvents += event
    }

    class Configuration(val context: Context) {
        var appGuid: String? = null
            private set
        var attributionListener: AttributionUpdateListener? = null
            private set

        fun setAppGuid(appGuid: String) = apply { this.appGuid = appGuid }

        fun setAttributionUpdateListener(listener: AttributionUpdateListener) = apply { attributionListener = listener }
    }

    class Event(val eventType: Int) {
        val values = mutableMapOf<String, Any>()

        fun setPrice(price: Double) = apply { values["price"] = price }

        fun setName(name: String) = apply { values["name"] = name }

        fun setCurrency(currency: String) = apply { values["currency"] = currency }
    }
}
