/*
 * Relay step: the answer or failure goes straight on to next.
 */
package app.auth.rpc;

public final class MfaEnrollmentCallback extends RpcCallback {
    public MfaEnrollmentCallback(RpcCallback next) {
        super(next);
    }
}
