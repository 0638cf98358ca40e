/*
 * Input to verifyCode: a token and the code, both mutable.
 */
package app.auth.rpc;

public final class VerifyCodeParams {
    public String token, code;
}
