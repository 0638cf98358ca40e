/*
 * Handles the end of the sign-in link request: on success it has the fragment save the email and
 * show its dialog, otherwise it shows the error dialog.
 */
package app.core.main.ui.login

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.ixnonia.beingdad.ui.login.SignInFragment

class SendLinkSuccessListener(private val fragment: SignInFragment, private val email: String) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            SignInFragment.saveEmailAndShowDialog(fragment, email)
        } else {
            SignInFragment.showErrorDialog(fragment)
        }
    }
}
