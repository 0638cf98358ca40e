/*
 * Hands the answer or failure on to next without any call of its own.
 */
package app.auth.rpc;

public final class DeleteAccountCallback extends RpcCallback {
    public DeleteAccountCallback(RpcCallback next) {
        super(next);
    }
}
