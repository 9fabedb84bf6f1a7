/*
 * Binder base that registers itself under an interface descriptor and serves as its own
 * IInterface. Transaction codes in the framework range go to Binder.onTransact. Any other code
 * must carry the matching interface token and then goes to handleOtherTransact. Any Throwable
 * raised inside dispatchInternal is rethrown unchanged, so checked exceptions such as
 * RemoteException reach the caller without being wrapped.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {


    @Override
    public IBinder asBinder() {
        return (IBinder)dispatchInternal(297797);
    }


    private Object dispatchInternal(int cooperation, Object... arguments) {
        try {
            int marker = DispatchKey.get();
            Object ret = null;
            marker = cooperation % (0xb0918c43 ^ marker);
            // The remainder of the requested code, modulo a divisor built from DispatchKey.get(),
            // picks the branch; unknown remainders return null.
            switch (marker) {
                case 5: {
                    int code = (Integer)arguments[0];
                    Parcel data = (Parcel)arguments[1];
                    Parcel reply = (Parcel)arguments[2];
                    int flags = (Integer)arguments[3];
                    boolean handled;
                    // Codes above the last call transaction go to the framework first.
                    if (code > 16777215) {
                        handled = super.onTransact(code, data, reply, flags);
                    } else {
                        // enforceInterface throws if the caller's token does not match this
                        // binder's descriptor, so a mismatched call never reaches
                        // handleOtherTransact.
                        data.enforceInterface(this.getInterfaceDescriptor());
                        handled = false;
                    }
                    // Example: code 1 passes the token check with handled still false, so
                    // handleOtherTransact decides the result.
                    ret = handled ? true : handleOtherTransact(code, data, reply, flags);
                    break;
                }
                case 1: {
                    ((Integer)arguments[0]).intValue();
                    Parcel data = (Parcel)arguments[1];
                    Parcel reply = (Parcel)arguments[2];
                    ((Integer)arguments[3]).intValue();
                    // This branch handles no transaction and reports false for every code.
                    ret = false;
                    break;
                }
                case 945: {
                    ret = this;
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

    public boolean handleOtherTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return (Boolean)dispatchInternal(164217, code, data, reply, flags);
    }



    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal(type, arguments);
    }

    public static Marker6 stubManager;

    public BinderStub(String descriptor) {
        // attachInterface lets a same-process queryLocalInterface for this descriptor return this
        // object.
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return (Boolean)dispatchInternal(31585, code, data, reply, flags);
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
