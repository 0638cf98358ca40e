/*
 * A purchases error callback that accepts the error and does nothing.
 */
package app.ui.afterweekselection.handlers

import com.revenuecat.purchases.PurchasesError

class UnitResultLambda : (PurchasesError) -> Unit {
    override fun invoke(p1: PurchasesError) {}
}
