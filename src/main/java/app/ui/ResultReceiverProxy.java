/*
 * Client-side proxy that sends results to a remote IResultReceiver through its IBinder. Sending
 * marshals the result code and optional Bundle into a Parcel and transacts it. Other branches
 * return the remote binder or the interface descriptor. asBinder, send and Qqj all go through
 * dispatchInternal, and any Throwable, including RemoteException, is rethrown unchanged.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public class ResultReceiverProxy implements IResultReceiver {

    @Override
    public IBinder asBinder() {
        return (IBinder)dispatchInternal(313587);
    }

    @Override
    public void send(int resultCode, Bundle resultData) throws RemoteException {
        dispatchInternal(38598, resultCode, resultData);
    }

    private Object dispatchInternal(int cooperation, Object... arguments) {
        try {
            int marker = DispatchKey.get();
            Object ret = null;
            marker = cooperation % (0xb0918c43 ^ marker);
            switch (marker) {
                case 702: {
                    int resultCode = (Integer)arguments[0];
                    Bundle resultData = (Bundle)arguments[1];
                    Parcel data = Parcel.obtain();
                    try {
                        // The token lets the receiving stub check the interface before it reads
                        // the payload.
                        data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                        data.writeInt(resultCode);
                        // A leading 1 or 0 tells the reader whether a Bundle follows, so a null
                        // Bundle stays distinct from an empty one.
                        if (resultData != null) {
                            data.writeInt(1);
                            resultData.writeToParcel(data, 0);
                        } else {
                            data.writeInt(0);
                        }
                        // No reply parcel is passed, so nothing is read back from the remote side.
                        remote.transact(1, data, (Parcel)null, 1);
                    } finally {
                        // Recycled in finally, so the pooled Parcel is returned even when transact
                        // throws.
                        data.recycle();
                    }
                    break;
                }
                case 945: {
                    ret = remote;
                    break;
                }
                case 1: {
                    ret = "android.support.v4.os.IResultReceiver";
                    break;
                }
                default:
                    return null;
            }
            return ret;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public Object Qqj(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }


    public IBinder remote;

    public ResultReceiverProxy(IBinder remote) {
        this.remote = remote;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
