/*
 * Input to signInWithCustomCredential: a verification credential and a token.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.VerificationCredential;

public final class CustomCredentialParams {
    public VerificationCredential credential;
    public String token;
}
