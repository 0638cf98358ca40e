package app.ui.afterweekselection.handlers

import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import kotlinx.coroutines.delay

/**
 * A zero or negative configured latency sets the flag without waiting.
 */
suspend fun openAdsAfterDelay(activity: MainActivity) {
    val latency = activity.remoteConfig.getLong("other_ads_open_latency")
    // Waits for the remotely configured latency before flagging the activity
    delay(latency)
    activity.adsReady = true
}
