package app.auth

import android.util.Log
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.FirebaseDatabase

internal class IdTokenListener(private val user: AuthCredential, private val callback: () -> Unit, private val onFailure: () -> Unit) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val firebaseUser = task.result
            if (firebaseUser != null) {
                val firUser = firebaseUser.user
                firUser?.let { signedIn ->
                    "idToken:isSuccessful $user"
                    val username = signedIn.displayName
                    val email = signedIn.email
                    FirebaseDatabase.getInstance().getReference("users").child(signedIn.uid).let {
                        it.child("email").setValue(signedIn.email)
                        it.child("username").setValue(signedIn.displayName)
                    }
                }
            }
            callback.invoke()
        } else {
            Log.w("Demo", "signInWithCredential:failure", task.exception)
            onFailure.invoke()
        }
    }
}
