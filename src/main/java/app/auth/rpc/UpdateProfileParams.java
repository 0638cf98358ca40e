/*
 * Input to updateProfile: token, email and tenantId, all mutable.
 */
package app.auth.rpc;

public final class UpdateProfileParams {
    public String token, email, tenantId;
}
