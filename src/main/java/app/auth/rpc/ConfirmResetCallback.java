/*
 * After withToken answers, posts to /setAccountInfo with the fresh id token and the new password
 * as "password".
 */
package app.auth.rpc;

public final class ConfirmResetCallback extends RpcCallback {
    public ConfirmResetCallback(ApiCallDispatcher dispatcher, String newPassword, RpcCallback next) {
        super(dispatcher, next, "/setAccountInfo", null, "password", newPassword);
    }
}
