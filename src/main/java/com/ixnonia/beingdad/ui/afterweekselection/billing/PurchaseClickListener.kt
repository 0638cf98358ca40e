/*
 * On click, buys the offering's lifetime package when the activity's selected type is ONE_TIME and
 * its monthly package otherwise, reading the selection at click time.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import android.view.View
import com.revenuecat.purchases.Offering

class PurchaseClickListener(private val offering: Offering, private val activity: IapActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        IapActivity.purchasePackage(
            activity,
            if (activity.selectedProductType == ProductType.ONE_TIME) offering.lifetime else offering.monthly
        )
    }
}
