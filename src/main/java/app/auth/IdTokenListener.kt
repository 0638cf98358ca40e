package app.auth

import c.i.c.p.c_2
import c.i.c.p.g0.j0
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.FirebaseDatabase

internal class IdTokenListener<TResult>(private val user: c_2, private val callback: () -> Unit) : OnCompleteListener<AuthResult> {

    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val firebaseUser = task.result
            if (firebaseUser != null) {
                val firUser = firebaseUser.user
                firUser?.let { signedIn ->
                    "idToken:isSuccessful $user"
                    val userInfo = (signedIn as j0).b
                    val username = userInfo.c_4
                    val email = userInfo.e
                    signedIn.c()
                    FirebaseDatabase.getInstance().getReference("users").child(signedIn.b.a).let {
                        it.child("email").setValue(signedIn.b.e)
                        it.child("username").setValue(signedIn.b.c_4)
                    }
                }
            }
            callback.invoke()
        }
    }
}
