/*
 * Writes each attribution string the Kochava SDK reports to the debug log under the "Kochava" tag,
 * keeping nothing else.
 */
package app

import android.util.Log
import com.ixnonia.beingdad.BeingDadApplication
import com.kochava.base.AttributionUpdateListener

/**
 * Hears Kochava's attribution updates, and logs them.
 */
class AttributionListener(app: BeingDadApplication) : AttributionUpdateListener {

    override fun onAttributionUpdated(attribution: String) {
        Log.d("Kochava", "attribution: $attribution")
    }
}
