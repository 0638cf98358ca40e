/*
 * Step that forwards the answer or failure unchanged to next, with no call of its own.
 */
package app.auth.rpc;

public final class ChangeEmailCallback extends RpcCallback {
    public ChangeEmailCallback(RpcCallback next) {
        super(next);
    }
}
