/*
 * Input to verifyPhoneNumber: email, password and token, all mutable.
 */
package app.auth.rpc;

public final class VerifyPhoneParams {
    public String email, password, token;
}
