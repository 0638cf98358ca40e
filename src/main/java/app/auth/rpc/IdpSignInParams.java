/*
 * Input to signInWithIdpCredential: one email credential, null until set.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.EmailCredential;

public final class IdpSignInParams {
    public EmailCredential credential;
}
