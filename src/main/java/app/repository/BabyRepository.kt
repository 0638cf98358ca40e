/*
 * Stores the baby's birth date in Room and mirrors it under the signed-in user's node in Firebase
 * Realtime Database. Both insert helpers end in insert, which writes locally before syncing, so
 * the local row stays even when the remote write fails.
 */
package app.repository

import app.dao.BabyDao
import app.model.entity.Baby
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class BabyRepository(
    private val babyDao: BabyDao
) {

    val currentBaby = babyDao.observeBaby()

    suspend fun insert(baby: Baby) {
        babyDao.insertBaby(baby)
        syncBirthday(baby)
    }

    suspend fun insertBirthDate(year: Int, month: Int, day: Int) {
        // The month argument is zero-based, so 0 becomes January; the time is midnight in the
        // default zone.
        insert(
            Baby(
                DateTime(
                    year, month + 1, day,
                    0, 0
                )
            )
        )
    }

    /**
     * Example: 30 weeks and 3 days is 213 days, leaving 67, so the date lands 67 days from now;
     * beyond 40 weeks the date falls in the past.
     */
    suspend fun insertFromRemainingDays(weeks: Int, days: Int) {
        // a full pregnancy is counted as 280 days
        val remainingDays = 280 - (weeks * 7 + days)
        insert(Baby(DateTime().plusDays(remainingDays)))
    }

    fun syncBirthday(baby: Baby) {
        baby.birthDate.run {
            try {
                // If no one is signed in, !! throws; that exception and any other thrown here are
                // logged to Crashlytics rather than rethrown.
                Firebase.auth.currentUser!!
                    .let { user ->
                        FirebaseDatabase.getInstance().getReference("users").child(user.uid).apply {
                            child("birthday_time").setValue(this@run.millis)
                            child("birthday_date").setValue(DateTimeFormat.forPattern("yyyyMMdd").print(this@run))
                        }
                    }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().log("FirDatabaseError-updateBabyBirthDate")
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

}
