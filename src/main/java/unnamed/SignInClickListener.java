/*
 * Click listener for the sign-in fragment held in target. Mode 0 starts Google sign-in, mode 1
 * sends an e-mail sign-in link through Firebase Auth, mode 2 opens the privacy policy and mode 3
 * explains why login is needed. The e-mail path stops at the first failed step: empty or badly
 * formed address, then no network. Only after both checks pass does it send the link, and
 * completion goes to a SendLinkSuccessListener.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.resources.ResourceIds;
import app.core.main.ui.login.SendLinkSuccessListener;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.ixnonia.beingdad.R;
import com.ixnonia.beingdad.ui.login.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

import static app.util.UtilsKt.isNetworkAvailable;

public final class SignInClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SignInClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Used as a boolean flag: 1 when the field holds any text, 0 otherwise.
        int hasEmail;
        String email;
        switch (this.mode) {
            case 0:
                SignInFragment signInFragment = (SignInFragment) this.target;
                GoogleSignInClient googleSignInClient = signInFragment.googleSignInClient;
                if (googleSignInClient != null) {
                    Intent signInIntent = googleSignInClient.getSignInIntent();
                    Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
                    // The fragment's activity-result handling must check for this same request
                    // code to pick up the sign-in result.
                    signInFragment.startActivityForResult(signInIntent, 1903);
                    return;
                }
                // A null client means the property was never set, so a Kotlin
                // uninitialized-property exception is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("googleSignInClient");
                throw null;
            case 1:
                AppCompatEditText editText = ((SignInFragment) this.target).requireView().findViewById(ResourceIds.input_email);
                Intrinsics.checkNotNullExpressionValue(editText, "input_email");
                Editable text = editText.getText();
                // A null Editable gives a null email, which is treated the same as empty text.
                if (text != null) {
                    email = text.toString();
                } else {
                    email = null;
                }
                if (email == null || email.length() == 0) {
                    hasEmail = 0;
                } else {
                    hasEmail = 1;
                }
                // Short-circuit evaluation means the matcher only ever sees a non-empty email. A
                // failed check shows an error on the field and sends nothing.
                if (hasEmail == 0 || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    ((TextInputEditText) ((SignInFragment) this.target).requireView().findViewById(ResourceIds.input_email)).setError(((SignInFragment) this.target).getString(R.string.login_email_error));
                    return;
                }
                Context context = ((SignInFragment) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // With no network, an error dialog is shown and no request is made.
                if (!isNetworkAvailable(context)) {
                    SignInFragment signInFragment2 = (SignInFragment) this.target;
                    FragmentActivity requireActivity = signInFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    MaterialDialog errorDialog = new MaterialDialog(requireActivity, MaterialDialog.getDEFAULT_BEHAVIOR());
                    errorDialog.message(R.string.billing_some_error, null, null);
                    errorDialog.show();
                    return;
                }
                // Sends an e-mail sign-in link to the entered address.
                SignInFragment signInFragment3 = (SignInFragment) this.target;
                if (signInFragment3 != null) {
                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
                    // Handle-code-in-app makes the link complete sign-in inside the app. The
                    // package name is given with install-if-missing set to false and no minimum
                    // version.
                    ActionCodeSettings build = ActionCodeSettings.newBuilder()
                            .setUrl("https://links.example/finishSignUp")
                            .setHandleCodeInApp(true)
                            .setAndroidPackageName("com.example.app", false, null)
                            .build();
                    Intrinsics.checkNotNullExpressionValue(build, "ActionCodeSettings.newBu\u2026                 .build()");
                    // The listener receives both the fragment and the address, so it has both once
                    // the send completes.
                    SendLinkSuccessListener sendLinkSuccessListener = new SendLinkSuccessListener(signInFragment3, email);
                    firebaseAuth.sendSignInLinkToEmail(email, build).addOnCompleteListener(sendLinkSuccessListener);
                    return;
                }
                throw null;
            case 2:
                // The URL comes from a string resource and is opened with an ACTION_VIEW intent.
                Uri parse = Uri.parse(((SignInFragment) this.target).getString(R.string.privacy_policy_url));
                ((SignInFragment) this.target).startActivity(new Intent(Intent.ACTION_VIEW, parse));
                return;
            case 3:
                Context context2 = ((SignInFragment) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                // The dialog's only button is OK, and it has no click action.
                MaterialDialog whyLoginDialog = new MaterialDialog(context2, MaterialDialog.getDEFAULT_BEHAVIOR());
                whyLoginDialog.title(R.string.why_login_title, null);
                whyLoginDialog.message(R.string.why_login_desc, null, null);
                whyLoginDialog.positiveButton(R.string.ok, null, null);
                whyLoginDialog.show();
                return;
            default:
                // Modes above 3 throw a NullPointerException.
                throw null;
        }
    }
}
