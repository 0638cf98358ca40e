/*
 * Room access to the baby table: insertBaby replaces on key conflict, and observeBaby re-emits a
 * single row whenever the table changes.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import app.model.entity.Baby

@Dao
interface BabyDao {


    @Insert(onConflict = REPLACE)
    suspend fun insertBaby(baby: Baby)

    @Query("SELECT * FROM baby LIMIT 1")
    fun observeBaby(): LiveData<Baby>
}
