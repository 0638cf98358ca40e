/*
 * Input to confirmPasswordReset: a token and the new password, both mutable and initially null.
 */
package app.auth.rpc;

public final class ConfirmResetParams {
    public String token, newPassword;
}
