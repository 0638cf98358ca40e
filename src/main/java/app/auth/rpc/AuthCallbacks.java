package app.auth.rpc;

import android.os.RemoteException;

/**
 * The host's side of a call: told of success (with the answer) or failure.
 */
public interface AuthCallbacks {
    void onSuccess() throws RemoteException;

    void onSuccess(Object response) throws RemoteException;

    void onFailure(String message) throws RemoteException;
}
