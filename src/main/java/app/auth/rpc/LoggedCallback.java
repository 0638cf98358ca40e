package app.auth.rpc;

import android.os.RemoteException;
import android.util.Log;
import app.sdk.platform.services.common.logging.TaggedLogger;

/**
 * The last step of a call: gives the answer or the failure to the host's callbacks, logging what they throw.
 */
public final class LoggedCallback extends RpcCallback {
    private final AuthCallbacks callbacks;
    private final TaggedLogger logger;

    public LoggedCallback(AuthCallbacks callbacks, TaggedLogger logger) {
        super(null);
        this.callbacks = callbacks;
        this.logger = logger;
    }

    @Override
    public void onResponse(Object response) {
        try {
            callbacks.onSuccess(response);
        } catch (RemoteException e) {
            Log.e(logger.tag, logger.format("RemoteException when sending success result"), e);
        }
    }

    @Override
    public void onFailure(String message) {
        try {
            callbacks.onFailure(message);
        } catch (RemoteException e) {
            Log.e(logger.tag, logger.format("RemoteException when sending failure result"), e);
        }
    }
}
