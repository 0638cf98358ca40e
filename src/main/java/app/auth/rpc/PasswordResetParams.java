/*
 * Holds a token and an email in public mutable fields.
 */
package app.auth.rpc;

public final class PasswordResetParams {
    public String token, email;
}
