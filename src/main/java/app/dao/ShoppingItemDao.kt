/*
 * Blocking Room access to t_shopping_item: a bulk upsert, a full read and a full wipe, each
 * running on the calling thread.
 */
package app.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import app.model.entity.ShoppingItem

@Dao
interface ShoppingItemDao {

    @Insert(onConflict = REPLACE)
    fun insertAll(shoppingItems: List<ShoppingItem>)

    @Query("SELECT * from t_shopping_item")
    fun getAll(): List<ShoppingItem>

    @Query("DELETE from t_shopping_item")
    fun deleteAll()
}
