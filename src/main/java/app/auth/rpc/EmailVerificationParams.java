/*
 * Input to sendEmailVerification: oobCode and tenantId, both mutable.
 */
package app.auth.rpc;

public final class EmailVerificationParams {
    public String oobCode, tenantId;
}
