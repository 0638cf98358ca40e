/*
 * Handles the completion of a sign-in with a credential. On success it stores the user's email and
 * display name under users/<uid> in Realtime Database and then runs the callback. On failure it
 * logs a warning and runs onFailure, so exactly one lambda fires.
 */
package app.auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.FirebaseDatabase

internal class IdTokenListener(private val credential: AuthCredential, private val callback: () -> Unit, private val onFailure: () -> Unit) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val authResult = task.result
            if (authResult != null) {
                val firUser = authResult.user
                firUser?.let { signedIn ->
                    FirebaseDatabase.getInstance().getReference("users").child(signedIn.uid).let {
                        it.child("email").setValue(signedIn.email)
                        it.child("username").setValue(signedIn.displayName)
                    }
                }
            }
            // The callback still runs when the result or user is null, in which case no profile
            // fields are written.
            callback.invoke()
        } else {
            Log.w("Demo", "signInWithCredential:failure", task.exception)
            onFailure.invoke()
        }
    }
}
