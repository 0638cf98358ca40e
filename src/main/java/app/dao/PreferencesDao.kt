/*
 * Room access to the preferences table: inserting replaces a row with the same key, and observing
 * emits one row, or null when empty.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy.REPLACE
import androidx.room.Query
import app.model.entity.PreferencesEntity

@Dao
interface PreferencesDao {

    @Insert(onConflict = REPLACE)
    suspend fun insertPreferences(preferencesEntity: PreferencesEntity)

    @Query("SELECT * FROM preferences LIMIT 1")
    fun observePreferences(): LiveData<PreferencesEntity>

}
