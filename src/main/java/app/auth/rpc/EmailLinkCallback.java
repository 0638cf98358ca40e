/*
 * Relays each answer or failure to next unchanged; next must not be null.
 */
package app.auth.rpc;

public final class EmailLinkCallback extends RpcCallback {
    public EmailLinkCallback(RpcCallback next) {
        super(next);
    }
}
