/*
 * Input to finalizeMfaSignIn: a pending token and a verification credential.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.VerificationCredential;

public final class MfaFinalizeParams {
    public String pendingToken;
    public VerificationCredential credential;
}
