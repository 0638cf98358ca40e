/*
 * Immutable body with the same email, password and tenantId that VerifyPasswordParams holds, fixed
 * at construction.
 */
package app.auth.rpc;

public final class VerifyPasswordRequest {
    public final String email, password, tenantId;

    public VerifyPasswordRequest(String email, String password, String tenantId) {
        this.email = email;
        this.password = password;
        this.tenantId = tenantId;
    }
}
