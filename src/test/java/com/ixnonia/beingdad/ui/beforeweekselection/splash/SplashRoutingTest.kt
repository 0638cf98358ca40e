/*
 * Tests where `SplashActivity` sends the user. On a first run it goes to the intro, then to the
 * premium screen, then to birth calculation if no baby is stored or to main if one is. A later
 * launch in the same test skips the intro. A view intent carrying a sign-in link signs in the
 * email saved in shared preferences. `launch` and `next` hide the delays: the first runs two
 * seconds of main-looper time, the second polls for the next activity started.
 */
package com.ixnonia.beingdad.ui.beforeweekselection.splash

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.model.entity.Baby
import com.beingdad.app.di.AppComponentImpl
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.ui.afterweekselection.MainActivity
import com.ixnonia.beingdad.ui.afterweekselection.billing.IapActivity
import com.ixnonia.beingdad.ui.beforeweekselection.birthcalculation.BirthCalculationActivity
import com.ixnonia.beingdad.ui.login.IntroActivity
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app = RuntimeEnvironment.getApplication() as BeingDadApplication

    @Before
    fun signOut() = FirebaseAuth.getInstance().reset()

    /**
     * `idleFor` moves the main looper clock ahead two seconds, so tasks posted with delays up to
     * that length run before the splash is returned.
     */
    private fun launch(intent: Intent = Intent(app, SplashActivity::class.java)): SplashActivity =
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }

    // The next activity the splash starts; the stored baby is read on a background thread
    private fun next(splash: Activity): Intent {
        // Tries up to 300 times, 10 ms apart. `nextStartedActivity` removes the intent it returns,
        // so each call sees the following start.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("nothing started")
    }

    // First run: the intro, then (no premium) the premium screen; closing it leads on
    private fun firstRun(): String {
        val splash = launch()
        val intro = next(splash)
        assertEquals(IntroActivity::class.java.name, intro.component!!.className)
        // Hands the intro's `RESULT_OK` back to the splash, as if the user finished the intro.
        shadowOf(splash).receiveResult(intro, Activity.RESULT_OK, null)
        val iap = next(splash)
        assertEquals(IapActivity::class.java.name, iap.component!!.className)
        // The premium screen is closed with `RESULT_CANCELED`, yet the splash must still move on.
        shadowOf(splash).receiveResult(iap, Activity.RESULT_CANCELED, Intent())
        return next(splash).component!!.className
    }

    @Test
    fun firstRunWithoutBabyLeadsToBirthCalculation() {
        assertEquals(BirthCalculationActivity::class.java.name, firstRun())
        // a returning user skips the intro
        assertEquals(BirthCalculationActivity::class.java.name, next(launch()).component!!.className)
    }

    @Test
    fun firstRunWithStoredBabyLeadsToMain() {
        // The casts reach the generated component classes to get at the baby repository, so this
        // depends on those concrete types.
        val component = (app.appComponent.activityComponentFactory() as AppComponentImpl.ActivityComponentFactoryImpl)
            .create() as AppComponentImpl.ActivityComponentImpl
        // A baby due 90 days ahead is stored before the splash starts, so routing ends at main.
        runBlocking { component.appComponent.babyRepositoryProvider.get().insert(Baby(DateTime.now().plusDays(90))) }
        assertEquals(MainActivity::class.java.name, firstRun())
    }

    @Test
    fun finishSignUpLinkSignsTheStoredEmailIn() {
        val auth = FirebaseAuth.getInstance()
        auth.sendSignInLinkToEmail(
            "dad@example.com",
            ActionCodeSettings.newBuilder().setUrl("https://links.example/finishSignUp").setHandleCodeInApp(true).build()
        )
        // `apply()` updates the in-memory preferences at once, so the splash can read this email
        // when it starts.
        app.getSharedPreferences("LATEST_EMAIL_SIGN_IN", 0).edit().putString("LATEST_EMAIL_SIGN_IN", "dad@example.com").apply()
        // `next` is called only to wait until the splash has handled the link and started its next
        // screen.
        next(launch(Intent(Intent.ACTION_VIEW, Uri.parse(auth.sentLinks["dad@example.com"]))))
        assertEquals("dad@example.com", auth.currentUser?.email)
    }
}
