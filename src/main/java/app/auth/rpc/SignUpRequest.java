/*
 * One constructor sets only tenantId; the other sets email, password and displayName and leaves
 * tenantId null.
 */
package app.auth.rpc;

public final class SignUpRequest {
    public String email, password, displayName, tenantId;

    public SignUpRequest(String tenantId) {
        this.tenantId = tenantId;
    }

    public SignUpRequest(String email, String password, String displayName) {
        this.email = email;
        this.password = password;
        this.displayName = displayName;
    }
}
