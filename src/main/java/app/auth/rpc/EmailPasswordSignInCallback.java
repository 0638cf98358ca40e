/*
 * After the token exchange, posts /setAccountInfo carrying the fresh id token and the given
 * password.
 */
package app.auth.rpc;

public final class EmailPasswordSignInCallback extends RpcCallback {
    public EmailPasswordSignInCallback(ApiCallDispatcher dispatcher, String password, RpcCallback next) {
        super(dispatcher, next, "/setAccountInfo", null, "password", password);
    }
}
