/*
 * Relay that gives each answer or failure to next as it is.
 */
package app.auth.rpc;

public final class MfaSignInStartCallback extends RpcCallback {
    public MfaSignInStartCallback(RpcCallback next) {
        super(next);
    }
}
