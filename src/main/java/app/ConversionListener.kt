/*
 * Each of the four AppsFlyer callbacks writes its argument to the debug log under the "AppsFlyer"
 * tag, successes and failures alike; nothing is stored or passed on.
 */
package app

import android.util.Log
import com.appsflyer.AppsFlyerConversionListener
import com.ixnonia.beingdad.BeingDadApplication

/**
 * Hears AppsFlyer's install conversion and attribution data, and logs it.
 */
class ConversionListener(app: BeingDadApplication) : AppsFlyerConversionListener {

    /**
     * A null map is logged as the text "null" by the string template, so no null check is needed
     * here.
     */
    override fun onConversionDataSuccess(conversionData: Map<String, Any>?) {
        Log.d("AppsFlyer", "conversion data: $conversionData")
    }

    override fun onConversionDataFail(error: String?) {
        Log.d("AppsFlyer", "conversion data failed: $error")
    }

    override fun onAppOpenAttribution(attributionData: Map<String, String>?) {
        Log.d("AppsFlyer", "app open attribution: $attributionData")
    }

    override fun onAttributionFailure(error: String?) {
        Log.d("AppsFlyer", "attribution failed: $error")
    }
}
