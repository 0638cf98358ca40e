package app.auth

import c.i.c.p.g0.j0
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.database.FirebaseDatabase

internal class UserProfileSyncListener<TResult>(private val callback: () -> Unit) : OnCompleteListener<AuthResult> {
    override fun onComplete(task: Task<AuthResult>) {
        if (task.isSuccessful) {
            val firebaseUser = task.result
            if (firebaseUser != null) {
                val firUser = firebaseUser.user
                if (firUser != null) {
                    FirebaseDatabase.getInstance().getReference("users").child((firUser as j0).b.a).let {
                        it.child("email").setValue(firUser.b.e)
                        it.child("username").setValue(firUser.b.c_4)
                    }
                }
            }
            callback.invoke()
        } else {
            task.exception
        }
    }

}
