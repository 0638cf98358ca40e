/*
 * Room access to t_appointment: inserting replaces any row with the same primary key, and
 * observing emits one unordered row, or null when the table is empty.
 */
package app.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.model.entity.Appointment

@Dao
interface AppointmentDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAppointment(doctorAppointment: Appointment)

    @Query("SELECT * from t_appointment limit 1")
    fun observeAppointments(): LiveData<Appointment>

}
