/*
 * Relay: each answer or failure goes to next with no further call.
 */
package app.auth.rpc;

public final class ReloadUserCallback extends RpcCallback {
    public ReloadUserCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
