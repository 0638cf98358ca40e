package com.ixnonia.beingdad

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The start command (tools/start.sh), not a test: launches the manifest's launcher activity, lets the splash
 * delay pass, follows the activities it starts until one waits for the user, and prints each one's name and
 * the text its views show.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // A null launch intent, meaning no launcher activity, ends the walk before it starts.
        var intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        while (intent != null) {
            // asSubclass throws if a started component is not an Activity.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            // This only advances the paused main looper's clock by 3 seconds. A start posted any
            // later is not seen here and ends the walk.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== ${activityClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            // This is null when the activity started nothing, which ends the loop.
            intent = shadowOf(activity).nextStartedActivity
        }
    }

    /**
     * A hidden view hides its whole subtree, and blank texts are dropped.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
