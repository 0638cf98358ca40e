/*
 * Sends each analytics call to Mixpanel, Firebase Analytics or both. identify sets the Mixpanel
 * user and its people profile, trackEvent and trackEventWithProperties log to both services, and
 * trackFirebaseEvent logs to Firebase only.
 */
package app.analytics

import android.os.Bundle
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject

class AnalyticsTracker(val mixpanel: MixpanelAPI, val firebaseAnalytics: FirebaseAnalytics) {

    fun identify(uid: String) {
        mixpanel.identify(uid)
        mixpanel.people.identify(uid)
    }

    fun trackEvent(event: String) {
        mixpanel.track(event)
        firebaseAnalytics.logEvent(event, null)
    }

    fun trackEventWithProperties(event: String, properties: Map<String, String>) {
        val props = JSONObject()
        properties.entries.forEach { entry ->
            props.put(entry.key, entry.value)
        }
        mixpanel.track(event, props)
        // The same string pairs are copied into a Bundle for Firebase, because the JSONObject
        // built above goes only to Mixpanel.
        firebaseAnalytics.logEvent(event, Bundle().apply { properties.forEach { putString(it.key, it.value) } })
    }

    fun trackFirebaseEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }
}
