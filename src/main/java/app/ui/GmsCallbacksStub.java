/*
 * Binder stub base that turns incoming transactions for the IGmsCallbacks descriptor into calls on
 * its abstract callback methods. handleTransact routes through handleTransaction, which reads the
 * arguments for each transaction code from the data parcel, calls the matching method, marks the
 * reply as exception-free and reports whether the code was handled. Any Throwable raised by a
 * callback is rethrown unchanged through rethrow.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;


public abstract class GmsCallbacksStub extends BinderStub3 implements IGmsCallbacks {
    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    private Object handleTransaction(int op, Object... args) {
        try {
            int schemaVersion = 0xb0918c43 ^ XorShiftRandom.nextInt();
            int effectiveOp = op % schemaVersion;
            switch (effectiveOp) {
                case 2:   // handleTransact
                    int code = (Integer) args[0];
                    Parcel data = (Parcel) args[1];
                    Parcel reply = (Parcel) args[2];
                    int flags = (Integer) args[3];

                    // Arguments are read in a fixed order per code, and that order must match the
                    // order the sender wrote them: code 1 reads an int, a binder and a Bundle;
                    // code 2 an int and a Bundle; code 3 an int, a binder and a ConnectionInfo2.
                    switch (code) {
                        case 1:
                            iDn(data.readInt(), data.readStrongBinder(),
                                    (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR));
                            reply.writeNoException();
                            return true;
                        case 2:
                            XAn(data.readInt(),
                                    (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR));
                            reply.writeNoException();
                            return true;
                        case 3:
                            wAn(data.readInt(), data.readStrongBinder(),
                                    (ConnectionInfo2) ParcelHelper.readParcelable(data, ConnectionInfo2.CREATOR));
                            reply.writeNoException();
                            return true;
                    }
                    // Unknown codes return false without writing anything to reply.
                    return false;
                default:
                    return super.dispatch(effectiveOp, args);
            }
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return this.handleTransaction(op, args);
    }

    @Override
    public final boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return (Boolean) handleTransaction(202114, code, data, reply, flags);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
