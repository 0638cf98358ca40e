// Stand-in for the AppsFlyer SDK (not served here): no network; it records what it is given.
package com.appsflyer

import android.content.Context

class AppsFlyerLib private constructor() {

    var devKey: String? = null
        private set
    var conversionListener: AppsFlyerConversionListener? = null
        private set
    var isStarted = false
        private set
    val loggedEvents = mutableListOf<Pair<String, Map<String, Any>>>()

    fun init(devKey: String, listener: AppsFlyerConversionListener?, context: Context): AppsFlyerLib {
        this.devKey = devKey
        conversionListener = listener
        return this
    }

    fun start(context: Context) {
        isStarted = true
    }

    /**
     * Only appends to `loggedEvents`; the AppsFlyer SDK sends events to its servers.
     */
    fun logEvent(context: Context, eventName: String, eventValues: Map<String, Any>) {
        loggedEvents += eventName to eventValues
    }

    companion object {
        private val instance = AppsFlyerLib()

        @JvmStatic
        fun getInstance() = instance
    }
}
