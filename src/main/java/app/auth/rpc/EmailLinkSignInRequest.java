/*
 * Immutable body for /emailLinkSignin pairing an email credential with an id token;
 * EmailLinkTokenCallback passes null for the token.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.EmailCredential;

public final class EmailLinkSignInRequest {
    public final EmailCredential credential;
    public final String idToken;

    public EmailLinkSignInRequest(EmailCredential credential, String idToken) {
        this.credential = credential;
        this.idToken = idToken;
    }
}
