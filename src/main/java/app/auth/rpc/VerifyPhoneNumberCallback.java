/*
 * After withToken answers, posts both email and password to /setAccountInfo alongside the fresh id
 * token.
 */
package app.auth.rpc;

public final class VerifyPhoneNumberCallback extends RpcCallback {
    public VerifyPhoneNumberCallback(ApiCallDispatcher dispatcher, String email, String password, RpcCallback next) {
        super(dispatcher, next, "/setAccountInfo", null, "email", email, "password", password);
    }
}
