/*
 * Path-less step that hands each answer or failure straight on to next.
 */
package app.auth.rpc;

public final class CustomTokenCallback extends RpcCallback {
    public CustomTokenCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
