/*
 * Tests the tips and quotes screens of MainActivity, including what stays locked until the
 * "premium" entitlement is turned on through Purchases' test hook. Firebase Auth is reset before
 * each test. The helpers launchMain, settle and rowText at the end are internal, so the other
 * screen tests in this package use them too.
 */
package com.ixnonia.beingdad.ui.afterweekselection

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.auth.FirebaseAuth
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R
import com.ixnonia.beingdad.ui.afterweekselection.billing.IapActivity
import com.revenuecat.purchases.Purchases
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
import kotlinx.coroutines.runBlocking
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TipsAndQuotesTest {

    @Before
    fun signOut() = FirebaseAuth.getInstance().reset()

    @Test
    fun tipsOfTheBabysWeekAndWeekChangeOnlyForPremium() {
        val app = RuntimeEnvironment.getApplication() as BeingDadApplication
        // Stores a baby that the tips screen shows as week 20, as the settle below checks.
        runBlocking { app.appComponent.mainComponent().build().parent.babyRepositoryProvider.get().insertFromRemainingDays(20, 0) }
        val activity = launchMain("tips")
        fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
        // rowText binds into a fresh holder, so row 0 can be read whether or not it is laid out.
        fun firstTip() = activity.findViewById<RecyclerView>(R.id.recycleViewTips).rowText(0)
        settle { text(R.id.txtRealWeek) == "20" }
        assertEquals(activity.resources.getStringArray(R.array.weeklyTips20).size,
            activity.findViewById<RecyclerView>(R.id.recycleViewTips).adapter!!.itemCount)
        assertEquals(activity.resources.getStringArray(R.array.weeklyTips20)[0], firstTip())
        assertEquals(listOf("Week 19", "Week 21"), listOf(text(R.id.txtLeftBottom), text(R.id.txtRigthBottom)))
        // Without premium, the lock icon shows over the next-week arrow.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.rightArrowLock).visibility)

        // Without premium, the arrow opens IapActivity with source_key "tips", and the week stays
        // at 20.
        activity.findViewById<View>(R.id.rightArrow).performClick()
        // An always-true condition still runs one 20 ms round of the looper.
        settle { true }
        val iap = shadowOf(activity).nextStartedActivity
        assertEquals(IapActivity::class.java.name, iap.component!!.className)
        assertEquals("tips", iap.getStringExtra("source_key"))
        assertEquals("20", text(R.id.txtRealWeek))

        // Once the entitlement is active, the next-week button moves to week 21 and hides the
        // lock.
        Purchases.sharedInstance.activateEntitlementForTesting("premium")
        activity.findViewById<View>(R.id.txtRigth).performClick()
        settle { text(R.id.txtRealWeek) == "21" }
        assertEquals(activity.resources.getStringArray(R.array.weeklyTips21)[0], firstTip())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rightArrowLock).visibility)
    }

    @Test
    fun todaysQuoteNextAndPreviousOnlyForPremiumAndShare() {
        val activity = launchMain("quotes")
        val stack = activity.findViewById<CardStackView>(R.id.cardStackView)
        val manager = stack.layoutManager as CardStackLayoutManager
        // Today's quote index is the day of the year modulo 39; day 45 gives 6.
        val today = DateTime().dayOfYear % 39
        settle { stack.childCount > 0 }
        assertEquals(today, manager.topPosition)
        // the top card is drawn last
        assertEquals(activity.getString(activity.resources.getIdentifier("quoteText$today", "string", activity.packageName)),
            stack.getChildAt(stack.childCount - 1).findViewById<TextView>(R.id.txtQuote).text.toString())

        // Without premium, Next leaves the stack on today's card.
        activity.findViewById<View>(R.id.btnNext).performClick()
        settle { true }
        assertEquals(today, manager.topPosition)

        Purchases.sharedInstance.activateEntitlementForTesting("premium")
        // With premium, the position is set directly; Next then gives 11, and Previous twice gives
        // 9.
        manager.topPosition = 10
        activity.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(11, manager.topPosition)
        activity.findViewById<View>(R.id.btnPrevious).performClick()
        activity.findViewById<View>(R.id.btnPrevious).performClick()
        assertEquals(9, manager.topPosition)

        // Share starts a chooser whose EXTRA_INTENT carries the file-provider URI of the image
        // written to the cache, plus the store link as text.
        activity.findViewById<View>(R.id.btnShare).performClick()
        val send = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("content://com.ixnonia.beingdad.fileprovider/images/image.png", send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM).toString())
        assertEquals(activity.getString(R.string.play_store_url), send.getStringExtra(Intent.EXTRA_TEXT))
        assertTrue(File(activity.cacheDir, "images/image.png").length() > 0)
    }
}

/**
 * setup() takes the activity through create, start and resume, and the screen extra picks the
 * section it opens on.
 */
internal fun launchMain(screen: String): MainActivity =
    Robolectric.buildActivity(MainActivity::class.java,
        MainActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("screen", screen)).setup().get()

// Room and the main looper work in turns: run the looper until the condition holds
internal fun settle(condition: () -> Boolean) {
    // Up to 300 rounds, each with 20 ms of looper time and 10 ms of real sleep, about three
    // seconds in total. The condition is checked only after each idle, so even an already-true
    // condition runs the looper once.
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    throw AssertionError("condition not met")
}

/**
 * Creates and binds a holder of view type 0 outside the RecyclerView's layout, so any position can
 * be read, even off screen. The unchecked cast lets onBindViewHolder accept the generic holder.
 * The text is read from the row's R.id.content view.
 */
@Suppress("UNCHECKED_CAST")
internal fun RecyclerView.rowText(position: Int): String {
    val adapter = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
    val holder = adapter.onCreateViewHolder(this, 0).also { adapter.onBindViewHolder(it, position) }
    return holder.itemView.findViewById<TextView>(R.id.content).text.toString()
}
