/*
 * Receiving side of a binder status-callback interface. In an incoming transaction, code 1 reads a
 * Status parcelable from the request and passes it to onResult, and any other code is reported as
 * not handled. asInterface turns an IBinder into an IStatusCallback, preferring a local
 * implementation and otherwise wrapping the binder in a StatusCallbackProxy. Calls go through
 * handleTransact's switch on the call id modulo a DispatchSeed-derived divisor, fall back to
 * BinderStub3's dispatch, and let throwables escape unwrapped.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class StatusCallbackStub extends BinderStub3 implements IStatusCallback {
  public StatusCallbackStub() {
    super("com.google.android.gms.common.api.internal.IStatusCallback");
  }

  private Object handleTransact(int callId, Object... params) {
    try {
      int dispatchId = callId % (0xb0918c43 ^ DispatchSeed.value());
      switch (dispatchId) {
        case 4:
          int op = (Integer) params[0];
          Parcel request = (Parcel) params[1];
          Parcel reply = (Parcel) params[2];
          int flags = (Integer) params[3];

          switch (op) {
            case 1:
              onResult(ParcelHelper.readParcelable(request, Status.CREATOR));
              // Returning true marks the transaction code as consumed, and false leaves it
              // unhandled.
              return true;
            default:
              return false;
          }
        default: return super.dispatch(dispatchId, params);
      }
    } catch (Throwable thrown) {
      // Checked exceptions such as RemoteException reach the caller as they are, not wrapped in a
      // RuntimeException.
      throw rethrow(thrown);
    }
  }

  public static Object asInterface(int callId, Object ...params) {
    switch (callId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 2:
        IBinder binder = (IBinder)params[0];
        if (binder == null) {
          return null;
        }
        // queryLocalInterface returns the in-process implementation when the binder lives in this
        // process, which avoids the proxy. Otherwise a StatusCallbackProxy carries calls across
        // the binder.
        IInterface iinterface = binder.queryLocalInterface("com.google.android.gms.common.api.internal.IStatusCallback");
        return iinterface instanceof IStatusCallback ?
                (IStatusCallback)iinterface :
                new StatusCallbackProxy(binder);
      default: return null;
    }
  }

  @Override
  public Object dispatch(int methodId, Object... arguments) {
    return handleTransact(methodId, arguments);
  }

  @Override
  public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws
          RemoteException {
    return (Boolean)handleTransact(104218, code, data, reply, flags);
  }

  // Rethrows any throwable, checked or not, without wrapping it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
