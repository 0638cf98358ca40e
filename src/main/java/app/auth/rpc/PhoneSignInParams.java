/*
 * Input to signInWithPhoneCredential: a token, tenant id and verification credential.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.VerificationCredential;

public final class PhoneSignInParams {
    public String token, tenantId;
    public VerificationCredential credential;
}
