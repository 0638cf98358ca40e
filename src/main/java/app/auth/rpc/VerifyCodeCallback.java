/*
 * After withToken answers, posts the code as "oobCode" to /setAccountInfo with the fresh id token.
 */
package app.auth.rpc;

public final class VerifyCodeCallback extends RpcCallback {
    public VerifyCodeCallback(ApiCallDispatcher dispatcher, String code, RpcCallback next) {
        super(dispatcher, next, "/setAccountInfo", null, "oobCode", code);
    }
}
