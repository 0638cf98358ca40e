/*
 * Robolectric tests of the premium purchase screen. Tapping either plan sets `selectedProductType`
 * and moves the bordered background onto that plan's button, taking it off the other one. A
 * purchase made before any entitlement exists must show an error text and leave the screen open.
 * Once the shared `Purchases` instance holds a "premium" entitlement, the same buy button finishes
 * the activity with `RESULT_OK`.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.ixnonia.beingdad.R
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class IapPurchaseTest {

    /**
     * Collects the text of every `TextView` in the tree, depth first in child order, so the error
     * can be found wherever it sits in the window; views that are not text views add nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun tappingAPlanPicksItAndMovesTheBorderToIt() {
        val iap = Robolectric.buildActivity(IapActivity::class.java).setup().get()
        val monthly = iap.findViewById<View>(R.id.btnMonthlyInside)
        val oneTime = iap.findViewById<View>(R.id.btnOneTimeInside)
        // `createdFromResId` tells which drawable resource each background came from, listed as
        // monthly and then one-time.
        fun backgrounds() = listOf(monthly, oneTime).map { shadowOf(it.background).createdFromResId }
        val withBorder = R.drawable.premium_button_withborder
        val withoutBorder = R.drawable.premium_button_withoutborder
        // Before any tap the one-time plan carries the border, so it is the plan picked by
        // default.
        assertEquals(listOf(withoutBorder, withBorder), backgrounds())

        monthly.performClick()
        assertEquals(ProductType.SUBSCRIPTION, iap.selectedProductType)
        assertEquals(listOf(withBorder, withoutBorder), backgrounds())

        oneTime.performClick()
        assertEquals(ProductType.ONE_TIME, iap.selectedProductType)
        assertEquals(listOf(withoutBorder, withBorder), backgrounds())
    }

    @Test
    fun unpaidPurchaseIsShownAsAnErrorAndAPaidOneReturnsOk() {
        val intent = IapActivity.createIntent(RuntimeEnvironment.getApplication(), "test")
        val iap = Robolectric.buildActivity(IapActivity::class.java, intent).setup().get()
        assertTrue(iap.findViewById<TextView>(R.id.txtOneTimePrice).text.isNotEmpty())
        assertTrue(iap.findViewById<TextView>(R.id.txtMonthlyPrice).text.isNotEmpty())
        val buy = iap.findViewById<Button>(R.id.btnPremium)

        buy.performClick()
        // Runs the work posted to the main thread, so the error view exists before the window is
        // searched.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(texts(iap.window.decorView).contains(iap.getString(R.string.billing_some_error)))
        assertFalse(iap.isFinishing)

        Purchases.sharedInstance.activateEntitlementForTesting("premium")
        buy.performClick()
        // There is no idle before this check, so the paid path must finish the activity inside the
        // click itself.
        assertTrue(iap.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(iap).resultCode)
    }
}
