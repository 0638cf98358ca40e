package app.analytics

import c.m.a.f.r
import c.m.a.h.f
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONException
import org.json.JSONObject

class AnalyticsTracker(val mixpanel: r, val firebaseAnalytics: FirebaseAnalytics) {

    fun identify(uid: String) {
        with(mixpanel) {
            if (mixpanel.m()) {
                return@with
            }
            synchronized(mixpanel.g) {
                val anonymousId = mixpanel.g.b()
                // Remember the current id as the anonymous id if none is stored yet
                mixpanel.g.let { identity ->
                    synchronized(identity) {
                        if (!identity.i) {
                            identity.h()
                        }
                        if (identity.m == null) {
                            identity.m = anonymousId
                            identity.n = true
                            identity.p()
                        }
                    }
                }
                mixpanel.g.let { identity ->
                    synchronized(identity) {
                        if (!identity.i) {
                            identity.h()
                        }
                        identity.j = uid
                        identity.p()
                    }
                }
                mixpanel.g.let { identity ->
                    synchronized(identity) {
                        if (!identity.i) {
                            identity.h()
                        }
                        identity.k = true
                        identity.p()
                    }
                }
                var distinctId = mixpanel.g.c()
                if (null == distinctId) {
                    distinctId = mixpanel.g.b()
                }
                mixpanel.k.c(distinctId)
                if (uid != anonymousId) {
                    try {
                        val context = JSONObject()
                        context.put("\$anon_distinct_id", anonymousId)
                        if (!mixpanel.m()) {
                            mixpanel.q("\$identify", context, false)
                        }
                    } catch (e: JSONException) {
                        f.a("MixpanelAPI.API", "Could not track \$identify event")
                        return@with
                    }
                }
            }
        }
        mixpanel.e.a(uid)
    }

    fun trackEvent(event: String) {
        if (!mixpanel.m()) {
            mixpanel.q(event, null, false)
        }
        firebaseAnalytics.logEvent(event, null)
    }

    fun trackEventWithProperties(event: String, properties: Map<String, String>) {
        val props = JSONObject()
        properties.entries.forEach { entry ->
            props.put(entry.key, entry.value)
        }
        if (!mixpanel.m()) {
            mixpanel.q(event, props, false)
        }
        firebaseAnalytics.logEvent(event, null)
    }

    fun trackFirebaseEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }
}
