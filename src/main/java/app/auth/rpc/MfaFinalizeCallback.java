/*
 * Hands answers and failures on to next unchanged, making no call.
 */
package app.auth.rpc;

public final class MfaFinalizeCallback extends RpcCallback {
    public MfaFinalizeCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
