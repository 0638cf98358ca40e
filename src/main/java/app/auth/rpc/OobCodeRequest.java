/*
 * Built either from requestType alone, or from link settings, id token and email, which leaves
 * requestType at zero; every field not passed stays null until set.
 */
package app.auth.rpc;

import app.sdk.cloud.auth.LinkSettings;

public final class OobCodeRequest {
    public int requestType;
    public String idToken, email, newEmail, tenantId;
    public LinkSettings settings;

    public OobCodeRequest(int requestType) {
        this.requestType = requestType;
    }

    public OobCodeRequest(LinkSettings settings, String idToken, String email) {
        this.settings = settings;
        this.idToken = idToken;
        this.email = email;
    }
}
