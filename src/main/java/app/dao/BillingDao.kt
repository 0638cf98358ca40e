/*
 * Read-only Room queries over t_billing, each matching rows by the product column against the
 * given sku.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query
import app.model.entity.billing.BillingItem

@Dao
interface BillingDao {

    @Query("select * from t_billing where t_billing.product = :sku")
    fun observeProduct(sku: String): LiveData<BillingItem>

    /**
     * Emits true when at least one row for the sku has a nonzero purchased value, and false
     * otherwise, including when no row exists.
     */
    @Query("select exists(select * from t_billing where t_billing.product = :sku and t_billing.purchased != 0)")
    fun isPurchased(sku: String): LiveData<Boolean>

}
