/*
 * Immutable request body holding an id token, email and tenant id, all set once in the
 * constructor.
 */
package app.auth.rpc;

public final class AccountUpdateRequest {
    public final String idToken, email, tenantId;

    public AccountUpdateRequest(String idToken, String email, String tenantId) {
        this.idToken = idToken;
        this.email = email;
        this.tenantId = tenantId;
    }
}
