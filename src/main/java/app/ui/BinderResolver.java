package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * The binder side of certificate data: transaction 1 answers with the wrapped bytes, 2 with their
 * hash. asInterface gives the local object in the same process and a proxy otherwise.
 */
public abstract class BinderResolver extends BinderStub3 implements RemoteService {
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.ICertData";

    public BinderResolver() {
        super(DESCRIPTOR);
    }

    public static Object asInterface(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6: {
                IBinder binder = (IBinder) args[0];
                if (binder == null) {
                    return null;
                }
                IInterface local = binder.queryLocalInterface(DESCRIPTOR);
                return local instanceof RemoteService ? local : new Proxy(binder);
            }
            default:
                return null;
        }
    }

    @Override
    public boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1: {
                IObjectWrapper wrapper = getWrapper();
                reply.writeNoException();
                reply.writeStrongBinder(wrapper == null ? null : wrapper.asBinder());
                return true;
            }
            case 2: {
                int hash = getHash();
                reply.writeNoException();
                reply.writeInt(hash);
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public Object route(int code, Object... args) {
        return dispatch(code, args);
    }

    /** Certificate data in another process. */
    private static final class Proxy extends BinderProxy implements RemoteService {
        Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }

        @Override
        public IObjectWrapper getWrapper() throws RemoteException {
            Parcel reply = transactAndReadException(1, (Parcel) invoke(1));
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return wrapper;
        }

        @Override
        public int getHash() throws RemoteException {
            Parcel reply = transactAndReadException(2, (Parcel) invoke(1));
            int hash = reply.readInt();
            reply.recycle();
            return hash;
        }

        @Override
        public Object route(int code, Object... args) {
            return invoke(code, args);
        }
    }
}
