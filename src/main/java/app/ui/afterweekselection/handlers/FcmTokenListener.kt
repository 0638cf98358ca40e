/*
 * Completion callback for a string-producing task that stores the resulting token for the
 * signed-in user. A failed task is only logged and nothing is written. On success the token and
 * the pushEnabled flag go under users/<uid> in the Realtime Database. Any exception thrown while
 * doing so, including the one from a missing user, is reported to Crashlytics instead of crashing.
 */
package app.ui.afterweekselection.handlers

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.ktx.Firebase

class FcmTokenListener(private val pushEnabled: Boolean) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        // A failed fetch has no usable result, so it returns before touching the database.
        if (!task.isSuccessful) {
            Log.w("Demo", "Fetching FCM registration token failed", task.exception)
            return
        }

        val token = task.result

        try {
            val current = Firebase.auth.currentUser
            // The non-null assertion throws when nobody is signed in, which lands in the catch
            // below.
            val uid = current!!.uid
            val rootReference = FirebaseDatabase.getInstance().getReference("users").child(uid)
            // These are two independent writes; an asynchronous failure of either is not caught by
            // this try.
            rootReference.child("fr_id").setValue(token)
            rootReference.child("fr_pn_permission").setValue(pushEnabled)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().log("FirDatabaseError-updateBabyBirthDate")
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}
