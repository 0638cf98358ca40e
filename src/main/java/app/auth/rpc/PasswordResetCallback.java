/*
 * After the token exchange, posts getOobConfirmationCode with requestType PASSWORD_RESET, the
 * email and the fresh id token.
 */
package app.auth.rpc;

public final class PasswordResetCallback extends RpcCallback {
    public PasswordResetCallback(ApiCallDispatcher dispatcher, String email, RpcCallback next) {
        super(dispatcher, next, "/getOobConfirmationCode", null, "requestType", "PASSWORD_RESET", "email", email);
    }
}
