/*
 * Forwards the answer or failure to next with no backend call of its own.
 */
package app.auth.rpc;

public final class EmailVerificationCallback extends RpcCallback {
    public EmailVerificationCallback(RpcCallback next) {
        super(next);
    }
}
