/*
 * Path-less step that passes results on to next unchanged.
 */
package app.auth.rpc;

public final class ReauthenticateCallback extends RpcCallback {
    public ReauthenticateCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
