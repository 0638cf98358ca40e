/*
 * Sends an OK result through `PurchaseAcknowledgeListener` and an error result through
 * `PurchaseConsumeListener`. It then reads the string set kept in default shared preferences under
 * the key from `PurchasesCacheKeyProvider`. Only the acknowledged token may be there.
 */
package unnamed

import android.preference.PreferenceManager
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.revenuecat.purchases.Purchases
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchaseAcknowledgeListenerTest {

    private fun result(code: Int) = BillingResult.newBuilder().setResponseCode(code).build()

    @Test
    fun anOkResultRecordsThePurchaseTokenAsPostedAndAnErrorDoesNot() {
        val purchases = Purchases.sharedInstance
        PurchaseAcknowledgeListener(1, purchases).invoke(result(BillingResponseCode.OK), "acknowledged-token")
        PurchaseConsumeListener(0, purchases).invoke(result(BillingResponseCode.ERROR), "failed-token")

        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val tokensKey = PurchasesCacheKeyProvider(4, purchases.deviceCache).invoke()
        // The empty-set default makes the check fail if no set was ever written.
        assertEquals(setOf("acknowledged-token"), preferences.getStringSet(tokensKey, emptySet()))
    }
}
