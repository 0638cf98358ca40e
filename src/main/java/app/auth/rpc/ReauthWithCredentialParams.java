/*
 * Input to reauthenticateWithCredential: link settings, email and idToken.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.LinkSettings;

public final class ReauthWithCredentialParams {
    public LinkSettings settings;
    public String email, idToken;
}
