/*
 * Holds app preferences in Room and mirrors the unit and language settings under the signed-in
 * user's Firebase Realtime Database node, while also exposing live preference and appointment
 * data. The local write comes first, so a failed remote write still leaves Room updated.
 */
package app.repository

import app.dao.AppointmentDao
import app.dao.PreferencesDao
import app.dao.ShoppingItemDao
import app.model.entity.PreferencesEntity
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

class SettingsRepository(
    private val preferencesDao: PreferencesDao,
    val shoppingItemDao: ShoppingItemDao,
    val appointmentDao: AppointmentDao
) {
    val preferences = preferencesDao.observePreferences()

    val appointments = appointmentDao.observeAppointments()

    suspend fun insert(preferences: PreferencesEntity) {
        preferencesDao.insertPreferences(preferences)

        try {
            // A missing user makes !! throw; the exception is logged to Crashlytics and not
            // rethrown to the caller.
            Firebase.auth.currentUser!!
                .let { user ->

                    FirebaseDatabase.getInstance().getReference("users").child(user.uid).apply {
                        // Only the value property of each setting is written, one child key per
                        // setting.
                        child("weight_unit").setValue(preferences.weightUnit.value)
                        child("height_unit").setValue(preferences.heightUnit.value)
                        child("language").setValue(preferences.language.value)
                    }
                }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("FirDatabaseError-updatePreferences")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
