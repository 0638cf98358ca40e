package app.ipc.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder interface through which results are sent back to the creator of a
 * {@code CallbackParcel}.
 */
public interface ServiceCallback extends IInterface
{
  /**
   * Receives a result code and an optional bundle; CallbackParcel.CallbackStub forwards both to
   * deliverResult.
   */
  void onResult(int code, Bundle data);

  /** Local binder implementation of the callback. */
  public static abstract class Stub extends Binder implements ServiceCallback
  {
    public Stub()
    {
    }
    /**
     * Returns the callback behind the given binder, or null when it is not a
     * local one.
     */
    public static ServiceCallback asInterface(IBinder obj)
    {
      // Only a binder in this process passes this check, so a proxy from another process yields
      // null.
      if (obj instanceof ServiceCallback)
      {
        return (ServiceCallback) obj;
      }
      return null;
    }
    @Override public IBinder asBinder()
    {
      return this;
    }
  }
}
