package app.auth.rpc;

/**
 * Hands the answer to a code request to its callback and to those attached to it meanwhile.
 */
public final class TrackedCallback extends RpcCallback {
    private final RequestTracker tracker;
    private final String phoneNumber;

    public TrackedCallback(RequestTracker tracker, LoggedCallback callback, String phoneNumber) {
        super(callback);
        this.tracker = tracker;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResponse(Object response) {
        // next and the phone number go to finish; only the callbacks it returns hear the answer,
        // each the same object.
        for (RpcCallback callback : tracker.finish(phoneNumber, next)) {
            callback.onResponse(response);
        }
    }

    @Override
    public void onFailure(String message) {
        // Same set as in onResponse, so a failure reaches every waiting callback too.
        for (RpcCallback callback : tracker.finish(phoneNumber, next)) {
            callback.onFailure(message);
        }
    }
}
