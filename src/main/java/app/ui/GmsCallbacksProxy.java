/*
 * Client-side proxy for the IGmsCallbacks binder interface. Each of the three interface methods
 * packs its arguments into a Parcel and sends it to the remote binder held by BinderProxy. A
 * dispatcher branch gets a fresh Parcel through another dispatch call and writes the step integer,
 * then the account accessor binder where there is one. It then writes the payload through
 * ParcelHelper and calls sendTransaction with a fixed code. The order of writes must match what
 * the receiving side reads, and RemoteException passes through sneakyThrow unchanged.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


public final class GmsCallbacksProxy extends BinderProxy implements IGmsCallbacks {
  public GmsCallbacksProxy(IBinder binder) {
    // The descriptor string names the remote interface and must equal the one the service side
    // checks.
    super(binder, "com.google.android.gms.common.internal.IGmsCallbacks");
  }

  @Override
  public Object dispatch(final int _action, Object... _data) {
    try {
      switch (_action % (0xb0918c43^XorShiftRandom.nextInt())) {
        
        case 3020: {
          int step = (int) _data[0];
          IBinder accountAccessor = (IBinder) _data[1];
          ConnectionInfo2 data = (ConnectionInfo2) _data[2];
          Parcel parcel = (Parcel) dispatch(60003);
          parcel.writeInt(step);
          parcel.writeStrongBinder(accountAccessor);
          ParcelHelper.dispatchStatic(255804, parcel, data);
          // Passes 3 as the transaction code for the ConnectionInfo2 payload; the Bundle branches
          // below pass 1 (with an accessor binder) and 2 (without one).
          sendTransaction(3, parcel);
          return null;
        }
        case 1797: {
          int step = (int) _data[0];
          IBinder accountAccessor = (IBinder) _data[1];
          Bundle data = (Bundle) _data[2];
          Parcel parcel = (Parcel) dispatch(145269);
          parcel.writeInt(step);
          parcel.writeStrongBinder(accountAccessor);
          ParcelHelper.dispatchStatic(255804, parcel, data);
          sendTransaction(1, parcel);
          return null;
        }
        case 797: {
          int step = (int) _data[0];
          Bundle data = (Bundle) _data[1];
          Parcel parcel = (Parcel) dispatch(25265);
          parcel.writeInt(step);
          ParcelHelper.dispatchStatic(255804, parcel, data);
          sendTransaction(2, parcel);
          return null;
        }
      }
      return super.dispatch(_action, _data);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void XAn(int step, Bundle data) throws RemoteException {
    dispatch(82905, step, data);
  }

  @Override
  public final void iDn(int step, IBinder accountAccessor, Bundle data)
      throws RemoteException {
    dispatch(235489, step, accountAccessor, data);
  }

  @Override
  public final void wAn(int step, IBinder accountAccessor,
      ConnectionInfo2 data) throws RemoteException {
    dispatch(299872, step, accountAccessor, data);
  }

  // Rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
