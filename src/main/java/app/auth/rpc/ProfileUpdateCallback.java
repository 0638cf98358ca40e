/*
 * Relays answers and failures to next; it triggers no backend call.
 */
package app.auth.rpc;

public final class ProfileUpdateCallback extends RpcCallback {
    public ProfileUpdateCallback(RpcCallback next) {
        super(next);
    }
}
