/*
 * Input to linkWithCredential: an email and link settings.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.LinkSettings;

public final class LinkWithCredentialParams {
    public String email;
    public LinkSettings settings;
}
