/*
 * Posts /getRecaptchaParam with no request object, once withToken supplies the fresh id token.
 */
package app.auth.rpc;

public final class RecaptchaParamsCallback extends RpcCallback {
    public RecaptchaParamsCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(dispatcher, next, "/getRecaptchaParam", null);
    }
}
