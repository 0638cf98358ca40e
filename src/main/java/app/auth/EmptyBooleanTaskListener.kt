/*
 * Completion listener for Boolean tasks that takes no action on either outcome.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal object EmptyBooleanTaskListener : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        task.isSuccessful
    }
}
