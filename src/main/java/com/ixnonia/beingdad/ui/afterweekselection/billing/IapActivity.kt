/*
 * Shows a premium purchase screen backed by RevenueCat. On creation it loads the current offering,
 * fills in the lifetime and monthly prices, wires the buttons and streams confetti. Each tappable
 * view gets a listener with its own index: 0 for close, 1 for monthly, 2 for one-time and 3 for
 * restore. Purchases and restores go through companion functions that pass the shared Purchases
 * instance handler objects holding this activity. An active "premium" entitlement logs the
 * purchase to analytics, Kochava and AppsFlyer and finishes with RESULT_OK, while offering load
 * errors finish with RESULT_CANCELED.
 */
package com.ixnonia.beingdad.ui.afterweekselection.billing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.util.animatePremiumButton
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixnonia.beingdad.BeingDadApplication
import com.ixnonia.beingdad.R
import app.analytics.AnalyticsTracker
import com.kochava.base.Tracker
import com.revenuecat.purchases.Offerings
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.PurchaserInfo
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.getOfferingsWith
import com.revenuecat.purchases.purchasePackageWith
import com.revenuecat.purchases.restorePurchasesWith
import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size
import unnamed.IapButtonClickListener
import java.util.HashMap

class IapActivity : AppCompatActivity() {

    /**
     * Created on the first findCachedView call and maps a resource id to its view.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Read from the "source_key" extra in onCreate, or "undefined" if absent, and sent as the
     * purchase_source property with both purchase events.
     */
    private var purchaseSource: String = ""

    /**
     * Public and mutable, and starts at ONE_TIME.
     */
    var selectedProductType: ProductType = ProductType.ONE_TIME

    /**
     * Assigned in onCreate, and read by the companion functions, so those must only run after
     * onCreate.
     */
    private lateinit var analytics: AnalyticsTracker

    init {
        // Obtains the Remote Config instance as soon as the activity is constructed.
        FirebaseRemoteConfig.getInstance()
    }

    /**
     * A null lookup result is stored, but the next call finds null in the map and calls
     * findViewById again, so only found views stay cached.
     */
    fun findCachedView(resId: Int): View? {
        var cache = viewCache
        if (cache == null) {
            cache = HashMap()
            viewCache = cache
        }

        // For example, a second call with R.id.progressBar returns the stored ProgressBar without
        // searching the view tree.
        var view: View? = viewCache?.get(resId)
        if (view == null) {
            view = findViewById(resId)
            cache[resId] = view
        }

        return view
    }

    /**
     * Hides the spinner, logs the reason under the "Demo" tag and closes the screen as cancelled.
     */
    fun showErrorAndFinish(reason: String) {
        (findCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE
        Log.e("Demo", reason)
        cancelAndFinish()
    }

    /**
     * Error callback for loading offerings, which ends the screen with the SDK's error message as
     * the log reason.
     */
    private fun showError(error: PurchasesError) {
        (findCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE
        showErrorAndFinish(error.message)
        cancelAndFinish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before any findCachedView call, since lookups against an unset layout would
        // return null.
        setContentView(R.layout.activity_iap)

        // Throws ClassCastException if the application object is not a BeingDadApplication.
        val beingDadApplication = application as BeingDadApplication

        analytics =
            beingDadApplication.appComponent
                .activityComponentBuilder()
                .build()
                .analyticsTracker()

        // Runs asynchronously, and getOfferings or showError is called later with the result,
        // after the layout is already set.
        Purchases.sharedInstance
                .getOfferingsWith(this::showError, this::getOfferings)

        analytics.trackEvent("opened_premium_screen")

        // A missing extra gives null, which becomes "undefined".
        val stringExtra = intent.getStringExtra("source_key")
        purchaseSource = stringExtra ?: "undefined"
    }

    /**
     * Returns an empty Intent with RESULT_CANCELED to the caller that started this screen for a
     * result.
     */
    fun cancelAndFinish() {
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * Success callback for the offerings request, which hides the spinner before any branch so the
     * screen never keeps loading.
     */
    private fun getOfferings(offerings: Offerings?) {
        (findCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE
        val currentOffering = offerings?.current

        // Covers both a null Offerings and one with no current offering, and stops before any view
        // is wired.
        if (currentOffering == null) {
            showErrorAndFinish("Error loading current offering")
            return
        }

        (findCachedView(R.id.rootConstraintView) as ConstraintLayout).visibility = View.VISIBLE

        // A missing lifetime package or store product requests finish but does not return, so the
        // monthly price and listeners are still set up.
        val oneTimeProduct = currentOffering.lifetime
        val oneTimeStoreProduct = oneTimeProduct?.product

        if (oneTimeProduct != null && oneTimeStoreProduct != null) {
            val priceTextView = findCachedView(R.id.txtOneTimePrice) as TextView
            priceTextView.text = oneTimeStoreProduct.price

            val productId = oneTimeStoreProduct.sku
            val period = oneTimeStoreProduct.subscriptionPeriod
            val desc = oneTimeStoreProduct.description
            val packageIdentifier = oneTimeProduct.identifier
            val offeringIdentifier = oneTimeProduct.offering
            val priceText = oneTimeStoreProduct.price
            val currencyCode = oneTimeStoreProduct.priceCurrencyCode
            // Package summary; built but not used further.
            val key =
                    "product: $productId  period: $period  pack: $packageIdentifier  $offeringIdentifier - currency $currencyCode desc $desc  price$priceText"
        } else {
            showErrorAndFinish("Error finding package")
        }

        // Same handling as the lifetime package, writing the monthly price into txtMonthlyPrice.
        val monthlyProduct = currentOffering.monthly
        val monthlyStoreProduct = monthlyProduct?.product

        if (monthlyProduct != null && monthlyStoreProduct != null) {
            val priceTextView = findCachedView(R.id.txtMonthlyPrice) as TextView
            priceTextView.text = monthlyStoreProduct.price
            val productId = monthlyStoreProduct.sku
            val period = monthlyStoreProduct.subscriptionPeriod
            val desc = monthlyStoreProduct.description
            val packageIdentifier = monthlyProduct.identifier
            val offeringIdentifier = monthlyProduct.offering
            val priceText = monthlyStoreProduct.price
            val currencyCode = monthlyStoreProduct.priceCurrencyCode
            // Package summary; built but not used further.
            val key =
                    "product: $productId  period: $period  pack: $packageIdentifier  $offeringIdentifier - currency $currencyCode desc $desc  price$priceText"
        } else {
            showErrorAndFinish("Error finding package")
        }

        (findCachedView(R.id.btnPremium) as Button).setOnClickListener(
            PurchaseClickListener(
                currentOffering,
                this
            )
        )

        (findCachedView(R.id.viewKonfetti) as KonfettiView).build()
                .addColors(-0x100, -0xff0100, -0xff01)
                .setDirection(0.0, 359.0)
                .setSpeed(0.1f, 5f)
                .setFadeOutEnabled(true)
                .setTimeToLive(2000L)
                .addShapes(Shape.Square, Shape.Circle)
                .addSizes(Size(6))
                .setPosition(-50f, (findCachedView(R.id.viewKonfetti) as KonfettiView).width + 50f, -50f, -50f)
                .streamFor(100, 150000L)

        // Starts the premium button animation once the button's click listener is attached.
        animatePremiumButton(findCachedView(R.id.btnPremium) as Button)

        (findCachedView(R.id.btnClose) as ImageButton).setOnClickListener(IapButtonClickListener(0, this))
        (findCachedView(R.id.btnMonthlyInside) as RelativeLayout).setOnClickListener(IapButtonClickListener(1, this))
        (findCachedView(R.id.btnOneTimeInside) as RelativeLayout).setOnClickListener(IapButtonClickListener(2, this))
        (findCachedView(R.id.txtRestore) as TextView).setOnClickListener(IapButtonClickListener(3, this))
    }

    companion object {
        /**
         * Request code for starting this activity for a result, paired with the RESULT_OK or
         * RESULT_CANCELED it sets.
         */
        const val REQUEST_CODE = 2020

        /**
         * Puts the source under "source_key", which onCreate reads back into purchaseSource.
         */
        fun createIntent(context: Context, source: String): Intent {
            val intent = Intent(context, IapActivity::class.java)
            intent.putExtra("source_key", source)
            return intent
        }

        /**
         * Shows the spinner, then passes restore errors and results to handler objects that hold
         * the activity.
         */
        @JvmStatic
        fun restorePurchases(iapActivityRef: IapActivity) {
            (iapActivityRef.findCachedView(R.id.progressBar) as ProgressBar).visibility = View.VISIBLE
            Purchases.sharedInstance
                .restorePurchasesWith(
                    RestoreErrorHandler(
                        iapActivityRef),
                    RestoreSuccessHandler(iapActivityRef)
                )
        }

        internal fun purchasePackage(
            iapActivityRef: IapActivity,
            pkg: Package?
        ) {
            // A null package does nothing, so no click event is tracked and no purchase starts.
            if (pkg != null) {
                with(iapActivityRef.analytics) {
                    val data = mapOf(
                        "purchase_source" to iapActivityRef.purchaseSource
                    )
                    trackEventWithProperties("purchase_premium_clicked", data)
                }
                // The activity hosts the store's purchase flow, and the outcome goes to the error
                // or success handler built for this activity.
                Purchases.sharedInstance
                    .purchasePackageWith(
                        iapActivityRef, pkg,
                        PurchaseErrorHandler(
                            iapActivityRef
                        ), PurchaseSuccessHandler(
                            iapActivityRef
                        )
                    )
            }
        }

        /**
         * Anchored on R.id.rootView, which must be a RelativeLayout in the layout, or the cast
         * throws.
         */
        internal fun showSnackbar(
            iapActivityRef: IapActivity,
            messageId: Int
        ) {
            Snackbar.make(iapActivityRef.findCachedView(R.id.rootView) as RelativeLayout, messageId, Snackbar.LENGTH_SHORT)
                .show()
        }

        /**
         * Returns without finishing when "premium" is missing or inactive, so the screen stays
         * open after such a purchase.
         */
        internal fun onPurchaseCompleted(
            iapActivityRef: IapActivity,
            customerInfo: PurchaserInfo
        ) {
            val premiumEntitlementProp = customerInfo.entitlements["premium"]

            if (premiumEntitlementProp?.isActive != true) {
                return
            }

            iapActivityRef.analytics.trackEventWithProperties(
                "purchase_premium_completed",
                mapOf(
                    "purchase_source" to iapActivityRef.purchaseSource
                )
            )

            // Price, name and currency are fixed here rather than read from the purchased package,
            // so every completed purchase reports the same values.
            val event = Tracker.Event(6)
                .setPrice(3.99)
                .setName("Dummy one time")
                .setCurrency("usd")

            Tracker.sendEvent(event)

            // AppsFlyer purchase event with the same fixed revenue, tagged as lifetime content
            // whichever package was bought.
            val eventValues = HashMap<String, Any>()
            eventValues[AFInAppEventParameterName.REVENUE] = 3.99
            eventValues[AFInAppEventParameterName.CONTENT_TYPE] = "premium_lifetime"
            eventValues[AFInAppEventParameterName.CONTENT_ID] = "1"
            eventValues[AFInAppEventParameterName.CURRENCY] = "USD"
            AppsFlyerLib.getInstance().logEvent(iapActivityRef.applicationContext, AFInAppEventType.PURCHASE, eventValues)

            // Closing with RESULT_OK tells the caller that premium is now active.
            iapActivityRef.setResult(Activity.RESULT_OK, Intent())
            iapActivityRef.finish()
        }
    }
}
