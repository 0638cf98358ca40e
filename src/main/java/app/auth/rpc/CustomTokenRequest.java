/*
 * Immutable request body holding a token and tenant id set at construction.
 */
package app.auth.rpc;

public final class CustomTokenRequest {
    public final String token, tenantId;

    public CustomTokenRequest(String token, String tenantId) {
        this.token = token;
        this.tenantId = tenantId;
    }
}
