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

import c.i.a.b.j.r.a.c_2;
import app.auth.rpc.oi;
import app.auth.rpc.qg;
import app.auth.rpc.uf;
import c.i.a.d.l.f0;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.ixnonia.beingdad.R;
import com.ixnonia.beingdad.ui.login.SignInFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SignInClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SignInClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i;
        String str;
        switch (this.mode) {
            case 0:
                SignInFragment signInFragment = (SignInFragment) this.target;
                c.i.a.d.b.a.e.a googleSignInClient = signInFragment.googleSignInClient;
                String str3 = "googleSignInClient";
                if (googleSignInClient != null) {
                    Context applicationContext = googleSignInClient.a_5;
                    Intent signInIntent;
                    switch (c.i.a.d.b.a.e.h.a_5[googleSignInClient.c() - 1]) {
                        case 1: {
                            GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) googleSignInClient.c_4;
                            c.i.a.d.b.a.e.c.h.a.a("getFallbackSignInIntent()");
                            signInIntent = c.i.a.d.b.a.e.c.h.b(applicationContext, googleSignInOptions);
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                        case 2:
                            signInIntent = c.i.a.d.b.a.e.c.h.b(applicationContext, (GoogleSignInOptions) googleSignInClient.c_4);
                            break;
                        default: {
                            GoogleSignInOptions googleSignInOptions = (GoogleSignInOptions) googleSignInClient.c_4;
                            c.i.a.d.b.a.e.c.h.a.a("getNoImplementationSignInIntent()");
                            signInIntent = c.i.a.d.b.a.e.c.h.b(applicationContext, googleSignInOptions);
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                    }
                    Intrinsics.checkNotNullExpressionValue(signInIntent, "googleSignInClient.signInIntent");
                    signInFragment.startActivityForResult(signInIntent, 1903);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(str3);
                throw null;
            case 1:
                AppCompatEditText editText = (TextInputEditText) ((SignInFragment) this.target)._$_findCachedViewById(ResourceIds.input_email);
                Intrinsics.checkNotNullExpressionValue(editText, "input_email");
                Editable text = editText.getText();
                if (text != null) {
                    str = text.toString();
                } else {
                    str = null;
                }
                if (str == null || str.length() == 0) {
                    i = 0;
                } else {
                    i = 1;
                }
                String str4 = "requireActivity()";
                String str5 = "requireContext()";
                if (i == 0 || !Patterns.EMAIL_ADDRESS.matcher(str).matches()) {
                    ((TextInputEditText) ((SignInFragment) this.target)._$_findCachedViewById(ResourceIds.input_email)).setError(((SignInFragment) this.target).getString(R.string.login_email_error));
                    return;
                }
                Context context = ((SignInFragment) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(context, str5);
                if (!c.i.c.s.v.h.i0(context)) {
                    SignInFragment signInFragment2 = (SignInFragment) this.target;
                    FragmentActivity requireActivity = signInFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, str4);
                    c.a.a.e errorDialog = new c.a.a.e(requireActivity, c.a.a.e.v);
                    c.a.a.e.b(errorDialog, R.string.billing_some_error, null, null, 6);
                    errorDialog.show();
                    return;
                }
                // Sends an e-mail sign-in link to the entered address.
                SignInFragment signInFragment3 = (SignInFragment) this.target;
                String str6 = str;
                if (signInFragment3 != null) {
                    FirebaseAuth firebaseAuth = c_2.a0(c.i.c.d0.a.a);
                    c.i.c.p.a.a_2 actionCodeSettingsBuilder = new c.i.c.p.a.a_2();
                    actionCodeSettingsBuilder.a = "https://links.example/finishSignUp";
                    actionCodeSettingsBuilder.e = true;
                    actionCodeSettingsBuilder.b = "com.example.app";
                    actionCodeSettingsBuilder.c = false;
                    actionCodeSettingsBuilder.d = null;
                    c.i.c.p.a build = new c.i.c.p.a(actionCodeSettingsBuilder, null);
                    Intrinsics.checkNotNullExpressionValue(build, "ActionCodeSettings.newBu\u2026                 .build()");
                    c_2.y(str6);
                    c_2.D(build);
                    if (!build.g) {
                        throw new IllegalArgumentException("You must set canHandleCodeInApp in your ActionCodeSettings to true for Email-Link Sign-in.");
                    }
                    uf rpcClient = firebaseAuth.e;
                    c.i.c.d firebaseApp = firebaseAuth.a;
                    String str7 = firebaseAuth.i;
                    if (rpcClient != null) {
                        build.i = 6;
                        oi sendSignInLinkRequest = new qg(str6, build, str7, "sendSignInLinkToEmail");
                        sendSignInLinkRequest.d(firebaseApp);
                        c.i.a.d.l.h execute = rpcClient.b(sendSignInLinkRequest);
                        SendLinkSuccessListener sendLinkSuccessListener = new SendLinkSuccessListener<>(signInFragment3, str6);
                        f0 taskImpl = (f0) execute;
                        if (taskImpl != null) {
                            taskImpl.o(c.i.a.d.l.j.a, sendLinkSuccessListener);
                            return;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            case 2:
                Uri parse = Uri.parse(((SignInFragment) this.target).getString(R.string.privacy_policy_url));
                ((SignInFragment) this.target).startActivity(new Intent("android.intent.action.VIEW", parse));
                return;
            case 3:
                Context context2 = ((SignInFragment) this.target).requireContext();
                Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                c.a.a.e whyLoginDialog = new c.a.a.e(context2, c.a.a.e.v);
                c.a.a.e.e(whyLoginDialog, R.string.why_login_title, null, 2);
                c.a.a.e.b(whyLoginDialog, R.string.why_login_desc, null, null, 6);
                c.a.a.e.c(whyLoginDialog, R.string.ok, null, null, 6);
                whyLoginDialog.show();
                return;
            default:
                throw null;
        }
    }
}
