/*
 * Input to verifyPassword: email, password and tenantId, all mutable.
 */
package app.auth.rpc;

public final class VerifyPasswordParams {
    public String email, password, tenantId;
}
