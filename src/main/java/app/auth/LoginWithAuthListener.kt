/*
 * Forwards an auth task's outcome to exactly one lambda, onSuccess or onFailure, without reading
 * the result.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult

internal class LoginWithAuthListener(private val onSuccess: () -> Unit, private val onFailure: () -> Unit) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            onSuccess.invoke()
        } else {
            onFailure.invoke()
        }
    }
}
