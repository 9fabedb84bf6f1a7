/*
 * Sends a Status across an IBinder: onResult gets a Parcel from dispatch, has ParcelHelper write
 * the status into it, then sends it as transaction 1.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


public final class StatusCallbackProxy extends RemoteProxy implements IStatusCallback {

  public StatusCallbackProxy(IBinder iBinder) {
    super(iBinder, "com.google.android.gms.common.api.internal.IStatusCallback");
  }

  @Override
  public final void onResult(Status status) throws RemoteException {
    Parcel parcel = (Parcel) dispatch(41055);
    ParcelHelper.call(296858, parcel, status);
    // Sent through transactOneway, so the method returns no value from the remote side.
    transactOneway(1, parcel);
  }
  
}
