/*
 * Once withToken answers, sends /setAccountInfo with the fresh id token and the given email.
 */
package app.auth.rpc;

public final class CreateUserCallback extends RpcCallback {
    public CreateUserCallback(ApiCallDispatcher dispatcher, String email, RpcCallback next) {
        super(dispatcher, next, "/setAccountInfo", null, "email", email);
    }
}
