package app.auth.rpc;

/**
 * Hands the answer to a code request to its callback and to those attached to it meanwhile.
 */
public final class TrackedCallback extends RpcCallback {
    private final RequestTracker store;
    private final String phoneNumber;

    public TrackedCallback(RequestTracker store, LoggedCallback callback, String phoneNumber) {
        super(callback);
        this.store = store;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResponse(Object response) {
        for (RpcCallback callback : store.finish(phoneNumber, next)) {
            callback.onResponse(response);
        }
    }

    @Override
    public void onFailure(String message) {
        for (RpcCallback callback : store.finish(phoneNumber, next)) {
            callback.onFailure(message);
        }
    }
}
