/*
 * Client-side binder proxy for the "IDynamiteLoaderV2" interface. createWrapper and createOverlay
 * box their version and pass all four arguments to dispatchLocal. There, two cases build a request
 * parcel holding a context wrapper, a string, an int and a second wrapper. They send it as
 * transaction 2 or 3 and turn the binder in the reply back into an IObjectWrapper. Codes without a
 * case go on to BinderProxy's dispatch, and every Throwable is rethrown unchecked.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends BinderProxy implements DynamicWrapper {
    public DynamiteLoaderProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.dynamite.IDynamiteLoaderV2");
    }

    private Object dispatchLocal(int methodCode, Object... args) {
        try {
            // The reduced code is computed once, so the default branch passes the reduced value,
            // not the original methodCode, to the parent.
            int code = methodCode % (XorShiftRandom.nextInt() ^ 0xb0918c43);
            switch (code) {
                case 304: {
                    IObjectWrapper context = (IObjectWrapper) args[0];
                    String dexFile = (String) args[1];
                    int version = (Integer) args[2];
                    IObjectWrapper fetch = (IObjectWrapper) args[3];
                    // dispatch is overridden below to call dispatchLocal again, so this request
                    // for a Parcel goes through this class's cases before reaching the parent.
                    Parcel obtainAndWriteInterfaceToken = (Parcel) dispatch(22107);
                    ParcelHelper.staticDispatch(192643, obtainAndWriteInterfaceToken, context);
                    // The write order must match the order the remote side reads in: wrapper,
                    // string, int, wrapper. Swapping any two breaks the transaction's layout.
                    obtainAndWriteInterfaceToken.writeString(dexFile);
                    obtainAndWriteInterfaceToken.writeInt(version);
                    ParcelHelper.staticDispatch(192643, obtainAndWriteInterfaceToken, fetch);
                    // Sends transaction code 2 and returns the reply parcel. The case at 1141 uses
                    // the same layout with code 3.
                    Parcel transactAndReadException = transactAndReadException(2, obtainAndWriteInterfaceToken);
                    IObjectWrapper asInterface = (IObjectWrapper) ObjectWrapperStub.asInterface(97901, transactAndReadException.readStrongBinder());
                    // The binder has already been read out, so the reply can be recycled before
                    // the wrapper is returned.
                    transactAndReadException.recycle();
                    return asInterface;
                }
                // Built the same way as case 304 field by field; only the transaction code
                // differs, which is 3 here.
                case 1141: {
                    IObjectWrapper context = (IObjectWrapper) args[0];
                    String dexFile = (String) args[1];
                    int version = (Integer) args[2];
                    IObjectWrapper fetch = (IObjectWrapper) args[3];
                    Parcel obtainAndWriteInterfaceToken = (Parcel) dispatch(9475);
                    ParcelHelper.staticDispatch(192643, obtainAndWriteInterfaceToken, context);
                    obtainAndWriteInterfaceToken.writeString(dexFile);
                    obtainAndWriteInterfaceToken.writeInt(version);
                    ParcelHelper.staticDispatch(192643, obtainAndWriteInterfaceToken, fetch);
                    Parcel transactAndReadException = transactAndReadException(3, obtainAndWriteInterfaceToken);
                    IObjectWrapper asInterface = (IObjectWrapper) ObjectWrapperStub.asInterface(97901, transactAndReadException.readStrongBinder());
                    transactAndReadException.recycle();
                    return asInterface;
                }
                default:
                    return super.dispatch(code, args);
            }
        } catch (Throwable t) {
            // Checked exceptions from the binder call, such as RemoteException, surface unchanged
            // even though dispatchLocal declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final IObjectWrapper createWrapper(IObjectWrapper wrappedContext, String str, int version, IObjectWrapper resources) throws RemoteException {
        // The version is boxed here; the selected case unboxes it again with an Integer cast.
        return (IObjectWrapper) dispatchLocal(69780, wrappedContext, str, Integer.valueOf(version), resources);
    }

    @Override
    public Object dispatch(int MethodCode, Object... args) {
        return dispatchLocal(MethodCode, args);
    }

    @Override
    public final IObjectWrapper createOverlay(IObjectWrapper wrappedContext, String str, int version, IObjectWrapper resources) throws RemoteException {
        return (IObjectWrapper) dispatchLocal(159041, wrappedContext, str, Integer.valueOf(version), resources);
    }

    // Rethrows checked exceptions from the binder call without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original Throwable is thrown as it is.
        // The RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
