package app.repository

import androidx.lifecycle.LiveData
import app.dao.BillingDao

/**
 * Exposes whether the premium_upgrade product is recorded as purchased.
 */
class BillingRepository(private val billingDao: BillingDao) {
    // Room executes all queries on a separate thread.
    // Observed LiveData will notify the observer when the data has changed.
    val premiumUpgrade: LiveData<Boolean> = billingDao.isPurchased("premium_upgrade")

    init {
        billingDao.observeProduct("premium_upgrade")
    }

}
