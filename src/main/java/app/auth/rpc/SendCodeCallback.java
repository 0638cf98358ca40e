/*
 * Has no path, so it passes answers and failures on to next unchanged.
 */
package app.auth.rpc;

public final class SendCodeCallback extends RpcCallback {
    public SendCodeCallback(RpcCallback next) {
        super(next);
    }
}
