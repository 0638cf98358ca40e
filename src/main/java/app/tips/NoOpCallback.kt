package app.tips

import com.revenuecat.purchases.PurchasesError

/**
 * A shared purchase-error handler that ignores every error passed to it.
 */
object NoOpCallback : (PurchasesError) -> Unit {
    override fun invoke(event: PurchasesError) {
        //NO-OP
    }
}
