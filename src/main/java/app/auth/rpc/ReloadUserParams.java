/*
 * Input to reloadUser: a single verification credential.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.VerificationCredential;

public final class ReloadUserParams {
    public VerificationCredential credential;
}
