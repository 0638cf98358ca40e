/*
 * Completion listener for Void tasks that ignores the outcome completely.
 */
package app.auth

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal object EmptyVoidTaskListener : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {}
}
