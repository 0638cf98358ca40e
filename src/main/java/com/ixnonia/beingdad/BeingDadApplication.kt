/*
 * Application entry point that sets up app-wide services once per process and exposes lazily built
 * dependencies and analytics handles. onCreate forces light mode and initializes Firebase. It then
 * loads remote config defaults parsed from an XML resource, starts a fetch, and publishes the
 * singleton instance. After that it enables offline database persistence and configures the
 * attribution, tracking and purchase SDKs. Finally it enqueues the daily notification worker. The
 * order matters: the remote config defaults are set before the fetch, and database persistence is
 * set before any database reference is made.
 */
package com.ixnonia.beingdad

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.AttributionListener
import app.ConversionListener
import app.auth.EmptyBooleanTaskListener
import app.storage.AppComponent
import com.beingdad.app.di.AppComponentImpl
import app.storage.AppDatabaseHolder
import app.storage.AppModule
import app.storage.Defaults
import com.appsflyer.AppsFlyerLib
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.ixnonia.beingdad.pn.NotificationDailyWorker
import com.kochava.base.Tracker
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.Purchases
import java.io.IOException
import java.util.HashMap
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * WorkManager obtains its configuration from this class through Configuration.Provider.
 */
class BeingDadApplication : Application(), Configuration.Provider {

    /**
     * An instance of an application component to provide the app's required dependencies.
     */
    val appComponent: AppComponent by lazy {
        // Built once, on the first read of appComponent rather than at startup. Kotlin's default
        // synchronized lazy gives concurrent first readers the same instance.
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

    /**
     * Uses a default configuration with no custom executors or factories.
     */
    override fun getWorkManagerConfiguration() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()

        // Forces the light theme whatever the system setting is.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        FirebaseApp.initializeApp(this)

        // Remote config: minimum fetch interval of 600 seconds, defaults from XML, then fetch
        var remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val remoteConfigSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(600L).build()
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings)

        // Defaults are read from the XML resource as key/value entries
        val context: Context = this
        // Gathers key/value pairs from the XML. It stays empty if resources are missing, and keeps
        // any entries parsed before an error.
        val defaults = HashMap<String, String>()
        var xml: XmlResourceParser? = null
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                // The parser loop works as a small state machine. tagName records the open tag, so
                // TEXT events land in key or value. For example, the sequence entry, key "a",
                // value "b", end entry yields defaults["a"] = "b".
                xml = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // Only closing an entry commits the pair. An entry lacking a key or value
                        // is skipped with a warning, and a repeated key overwrites the earlier
                        // value.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Reset so that a partial pair cannot carry into the next entry.
                            key = null
                            value = null
                        }
                        // Cleared after every end tag, so text between tags is not assigned to key
                        // or value.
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
            // Parse failures are logged and not rethrown, so startup continues with whatever
            // defaults were collected.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        } catch (exception: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", exception)
        } finally {
            // Runs on every path, including when parsing fails.
            xml?.close()
        }

        // Applied even when the map is empty or partial.
        remoteConfig.setDefaultsAsync(defaults)
        // The fetch completes asynchronously. Its outcome goes to a listener, and startup does not
        // wait for it.
        remoteConfig.fetchAndActivate().addOnCompleteListener(EmptyBooleanTaskListener)

        // This is the only assignment. Reading instance before this line throws
        // UninitializedPropertyAccessException.
        instance = this

        // Initializing Firebase
        val database = FirebaseDatabase.getInstance()
        // Firebase requires this call before any other use of the database instance, which is why
        // it precedes getReference.
        database.setPersistenceEnabled(true)

        // Keep the "diary" node synced
        database.getReference("diary").keepSynced(true)

        // AppsFlyer
        val conversionListener = ConversionListener(this)
        // init registers the conversion listener and must run before start.
        AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", conversionListener, this)
        AppsFlyerLib.getInstance().start(this)

        // The attribution listener receives Kochava attribution updates.
        Tracker.configure(Tracker.Configuration(applicationContext)
                .setAppGuid("YOUR_KOCHAVA_APP_GUID")
                .setAttributionUpdateListener(AttributionListener(this)))

        // RevenueCat
        Purchases.configure(this, "YOUR_REVENUECAT_API_KEY")

        // If unfinished work named "jobTag" already exists, KEEP discards this request, so
        // repeated launches do not stack workers.
        WorkManager.getInstance(this).enqueueUniqueWork("jobTag", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(NotificationDailyWorker::class.java))
    }
}
