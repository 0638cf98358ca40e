/*
 * Pass-through step: it makes no call of its own, and next gets the answer or failure.
 */
package app.auth.rpc;

public final class OobCodeCallback extends RpcCallback {
    public OobCodeCallback(RpcCallback next) {
        super(next);
    }
}
