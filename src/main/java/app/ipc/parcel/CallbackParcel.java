/*
 * Carries a ServiceCallback binder inside a Parcel so the side that reads it can send results back
 * to the side that wrote it. Writing creates a CallbackStub the first time it is needed and writes
 * its binder. Reading turns the incoming binder back into a callback through
 * ServiceCallback.Stub.asInterface. Results that reach the stub go to deliverResult, either
 * directly or wrapped in a CallbackRunnable and posted to handler.
 */
package app.ipc.parcel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

import app.ipc.aidl.ServiceCallback;

/**
 * Parcelable holding a binder callback to its creator. Results arrive in
 * {@link #deliverResult}, posted to the handler when one is set.
 */
@SuppressLint("BanParcelableUsage")
public class CallbackParcel implements Parcelable
{

  public final Handler handler = null;
  public ServiceCallback callback;


  public CallbackParcel(Parcel p)
  {
    // asInterface only returns the callback when the binder is itself a ServiceCallback, so for
    // any other binder this field is left null.
    callback = ServiceCallback.Stub.asInterface(p.readStrongBinder());
  }

  @Override public int describeContents()
  {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags)
  {
    synchronized (this)
    {
      // The stub is created lazily and then reused, so later writes send the same binder. The lock
      // keeps two threads from each creating their own stub.
      if (callback == null)
      {
        callback = new CallbackStub();
      }
      out.writeStrongBinder(callback.asBinder());
    }
  }

  /**
   * Parcelable requires this static CREATOR to rebuild instances, and it does so through the
   * Parcel constructor.
   */
  public static final Creator<CallbackParcel> CREATOR = new Creator<CallbackParcel>()
  {

    @Override public CallbackParcel createFromParcel(Parcel source)
    {
      return new CallbackParcel(source);
    }

    @Override public CallbackParcel[] newArray(int size)
    {
      return new CallbackParcel[size];
    }

  };


  public void deliverResult(int code, Bundle data)
  {
  }


  /**
   * Carries one result's code and Bundle to another thread, where it calls deliverResult on the
   * enclosing parcel.
   */
  public class CallbackRunnable implements Runnable
  {
    public final int resultCode;
    public final Bundle resultData;


    public CallbackRunnable(int code, Bundle data)
    {
      resultCode = code;
      resultData = data;
    }


    @Override public void run()
    {
      deliverResult(resultCode, resultData);
    }

  }


  public class CallbackStub extends ServiceCallback.Stub
  {

    /**
     * Receives results sent through the binder. With a handler set, delivery is posted to that
     * handler's thread; otherwise deliverResult runs on the calling thread.
     */
    @Override public void onResult(int code, Bundle data)
    {
      if (handler != null)
      {
        handler.post(new CallbackRunnable(code, data));
      }
      else
      {
        deliverResult(code, data);
      }
    }

  }

}
