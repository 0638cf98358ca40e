/*
 * Relays results to next as they are, with no call of its own.
 */
package app.auth.rpc;

public final class VerifyPasswordCallback extends RpcCallback {
    public VerifyPasswordCallback(ApiCallDispatcher dispatcher, RpcCallback next) {
        super(next);
    }
}
