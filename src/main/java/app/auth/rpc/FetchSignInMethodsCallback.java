/*
 * Path-less relay that passes each answer or failure to next.
 */
package app.auth.rpc;

public final class FetchSignInMethodsCallback extends RpcCallback {
    public FetchSignInMethodsCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
