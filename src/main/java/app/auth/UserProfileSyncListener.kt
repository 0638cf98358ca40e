/*
 * Handles the completion of linking a credential to the current user. On success it copies the
 * email and display name into users/<uid> in Realtime Database and runs the callback. On failure
 * it logs under a linkWithCredential tag and runs onFailure.
 */
package app.auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.FirebaseDatabase

internal class UserProfileSyncListener(private val callback: () -> Unit, private val onFailure: () -> Unit) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val authResult = task.result
            if (authResult != null) {
                val firUser = authResult.user
                if (firUser != null) {
                    FirebaseDatabase.getInstance().getReference("users").child(firUser.uid).let {
                        it.child("email").setValue(firUser.email)
                        it.child("username").setValue(firUser.displayName)
                    }
                }
            }
            // The callback is reached on every success, including when there was no user to write.
            callback.invoke()
        } else {
            Log.w("Demo", "linkWithCredential:failure", task.exception)
            onFailure.invoke()
        }
    }

}
