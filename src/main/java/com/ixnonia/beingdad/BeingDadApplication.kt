package com.ixnonia.beingdad

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import app.AttributionListener
import app.ConversionListener
import app.config.remote.RemoteConfigFetchListener
import app.storage.AppComponent
import app.storage.AppComponentImpl
import app.storage.AppDatabaseHolder
import app.storage.AppModule
import app.storage.Defaults
import c.c.a.m0
import c.c.a.z0
import c.c.a.b1.c0_2
import c.c.a.b1.y_2
import c.c.a.b1.z_2
import c.i.a.d.l.f0
import c.i.c.d
import c.i.c.g0.e
import c.i.c.g0.g
import c.i.c.g0.l
import c.i.c.s.o
import c.i.c.s.p
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.kochava.base.Tracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.Executors
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class BeingDadApplication : Application() {

    /**
     * An instance of an application component to provide the app's required dependencies.
     */
    val appComponent: AppComponent by lazy {
        AppComponentImpl(
            AppModule(applicationContext),
            AppDatabaseHolder(applicationContext),
            Defaults(),
            applicationContext,
            null
        )
    }

    val firebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(this)
    }

    val mixpanel: MixpanelAPI by lazy {
        MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN")
    }

    companion object {
        /**
         * A singleton reference to the application class, set in [onCreate].
         */
        lateinit var instance: BeingDadApplication
    }

    override fun onCreate() {
        super.onCreate()

        v.b.k.k.q(1)

        d.h(this)

        // Remote config: minimum fetch interval of 600 seconds, defaults from XML, then fetch
        var mFirebaseRemoteConfig: g = g.a()
        val settingsBuilder = l.b()
        settingsBuilder.b = 600L
        val remoteConfigSettings: l = l(settingsBuilder, null)
        c.i.a.b.j.r.a.c_2.t(mFirebaseRemoteConfig.c_4, e(mFirebaseRemoteConfig, remoteConfigSettings))

        // Defaults are read from the XML resource as key/value entries
        val context: Context = mFirebaseRemoteConfig.a
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlResourceParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            key = null
                            value = null
                        }
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (exception: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        } catch (exception: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        }

        val defaultsContainer: c.i.c.g0.q.f? = try {
            val containerBuilder = c.i.c.g0.q.f.b()
            containerBuilder.a = JSONObject(defaults)
            c.i.c.g0.q.f(containerBuilder.a, containerBuilder.b, containerBuilder.c_4, containerBuilder.d)
        } catch (exception: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", exception)
            c.i.a.b.j.r.a.c_2.Y(null)
            null
        }
        if (defaultsContainer != null) {
            mFirebaseRemoteConfig.f.e(defaultsContainer).m(c.i.c.g0.f.a)
        }

        val fetchHandler: c.i.c.g0.q.k = mFirebaseRemoteConfig.g
        val minimumFetchInterval =
            fetchHandler.h.a.getLong("minimum_fetch_interval_in_seconds", c.i.c.g0.q.k.j)
        val fetchTask = fetchHandler.f.b()
            .g(fetchHandler.c_4) { task -> c.i.c.g0.q.k.b(fetchHandler, minimumFetchInterval, task) }
            .m(c.i.c.g0.d.a)
            .n(mFirebaseRemoteConfig.c_4, c.i.c.g0.b(mFirebaseRemoteConfig))
        (fetchTask as f0).o(c.i.a.d.l.j.a, RemoteConfigFetchListener.INSTANCE)

        instance = this

        // Initializing Firebase
        val database: c.i.c.s.i = c.i.c.s.i.b()
        synchronized(database) {
            if (database.c_4 != null) {
                val message = "Calls to " + "setPersistenceEnabled" +
                        "() must be made before any other usage of FirebaseDatabase instance."
                throw c.i.c.s.d(message)
            }
            val databaseConfig: c.i.c.s.y.i = database.b
            synchronized(databaseConfig) {
                if (databaseConfig.k) {
                    throw c.i.c.s.d("Modifications to DatabaseConfig objects must occur before they are in use")
                }
                databaseConfig.h = true
            }
        }

        // Keep the "diary" node synced
        val diaryRef: o = database.c("diary")
        if (!diaryRef.b.isEmpty() && diaryRef.b.I() == c.i.c.s.a0.b.e) {
            throw c.i.c.s.d("Can't call keepSynced() on .info paths.")
        }
        diaryRef.a_5.o(p(diaryRef, true))

        // AppsFlyer
        val conversionListener = ConversionListener(this)
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this)
        AppsFlyerLib.getInstance().start(this)

        Tracker.configure(Tracker.Configuration(applicationContext)
                .setAppGuid("YOUR_KOCHAVA_APP_GUID")
                .setAttributionUpdateListener(AttributionListener(this)))

        // RevenueCat
        val service = Executors.newSingleThreadScheduledExecutor()
        require(checkCallingOrSelfPermission("android.permission.INTERNET") == 0) {
            "Purchases requires INTERNET permission."
        }
        require("YOUR_REVENUECAT_API_KEY".isNotBlank()) {
            "API key must be set. Get this from the RevenueCat web app"
        }
        require(applicationContext is Application) { "Needs an application context." }
        val application = applicationContext as Application
        val platformInfo: c0_2 = c.c.a.p.l
        c.c.a.p.h()
        val appConfig = c.c.a.b1.a(this, false, platformInfo, null)
        val dispatcher = y_2(service)
        val httpClient = z_2(appConfig)
        val backend = c.c.a.b1.f("YOUR_REVENUECAT_API_KEY", dispatcher, httpClient)
        val backendWrapper = c.c.a.f1.k(backend)
        val billingFactory = c.c.a.b1.h.a(application)
        val mainHandler = Handler(application.mainLooper)
        val billing = c.c.a.b1.h(billingFactory, mainHandler)
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        val cache = c.c.a.b1.k0.a(prefs, "YOUR_REVENUECAT_API_KEY", null, null, 12)
        val cacheWrapper = c.c.a.f1.l.a(cache)
        val dispatcherWrapper = c.c.a.f1.a(dispatcher)
        val attributionHandler = c.c.a.c1.a(cache, cacheWrapper, backend)
        val fetcher = c.c.a.f1.h(cacheWrapper, backendWrapper, dispatcherWrapper)
        val purchases = c.c.a.p(
            application, null, backend, billing, cache, dispatcher, attributionHandler, fetcher, appConfig
        )

        // Shut down a previously configured shared instance before replacing it
        val previous: c.c.a.p? = c.c.a.p.n
        if (previous != null) {
            synchronized(previous) {
                val state: z0 = previous.s()
                previous.w(z0.a(state, null, null, Collections.emptyMap(), null, null, false, false, 123))
            }
            val previousDispatcher: y_2 = previous.e.f_3
            synchronized(previousDispatcher.a) {
                previousDispatcher.a.shutdownNow()
            }
            previous.f_3.l(null)
            synchronized(previous) {
                previous.w(z0.a(previous.s(), null, null, null, null, null, false, false, 125))
            }
            previous.l(c.c.a.q(previous))
        }
        c.c.a.p.n = purchases

        // Process the pending entries queued before configuration
        val iterator = c.c.a.p.m.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == null) {
                throw NullPointerException()
            }
            val purchasesApplication = purchases.d
            val completion = m0(purchases, null, null, null)
            Thread(c.c.a.g1.c_2(purchasesApplication, completion)).start()
            iterator.remove()
        }
    }
}
