/*
 * A Binder stub that attaches itself under the descriptor it is given, then sends asBinder,
 * onTransact and handleTransact through one private switch. The branch taken depends on the call's
 * code and on the current value of XorShiftRandom. In the transaction branch, codes above
 * IBinder.LAST_CALL_TRANSACTION go to the default Binder handling. User codes instead have their
 * interface token checked and then fall to handleTransact. Another branch returns the stub itself,
 * and one reports the call as not handled.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub3 extends Binder implements IInterface
{
    public static RemoteInterface factory;

    /**
     * Construct the stub and attach it to the interface.
     */
    public BinderStub3(String descriptor)
    {
        // Registering this object as its own local interface lets queryLocalInterface with the
        // same descriptor return it inside the process.
        attachInterface(this, descriptor);
    }

    private Object dispatchInternal(int code, Object... args) {
        try {
            Object result = null;
            // The divisor is recomputed from XorShiftRandom on every call, so the branch depends
            // on both the code and the generator's state; a result matching no case returns null.
            switch ((code % (0xb0918c43 ^ XorShiftRandom.nextInt()))) {
                case 2: {
                    int p0 = (int) args[0];
                    Parcel p1 = (Parcel) args[1];
                    Parcel p2 = (Parcel) args[2];
                    int p3 = (int) args[3];
                    // This branch answers false, meaning not handled, without reading either
                    // parcel.
                    result = false;
                }
                break;
                case 11: {
                    int p0 = (int) args[0];
                    Parcel p1 = (Parcel) args[1];
                    Parcel p2 = (Parcel) args[2];
                    int p3 = (int) args[3];

                    int what = p0;
                    boolean handled;
                    // Codes above the user range go to the default Binder handling
                    if (what > IBinder.LAST_CALL_TRANSACTION) {
                        handled = super.onTransact(what, p1, p2, p3);
                    } else {
                        // enforceInterface throws SecurityException when the parcel's token
                        // differs from this stub's descriptor, so such calls stop before
                        // handleTransact.
                        p1.enforceInterface(getInterfaceDescriptor());
                        handled = false;
                    }
                    // A true from the default handling is final; otherwise the call is passed on
                    // to handleTransact.
                    result = handled ? true : handleTransact(what, p1, p2, p3);
                }
                break;
                case 945: {
                    // The stub itself is the value that asBinder casts to IBinder.
                    result = this;
                }
                break;
            }
            return result;
        } catch (Throwable undeclared) {
            // Checked exceptions such as RemoteException leave unwrapped, so callers see the
            // original type.
            throw rethrow(undeclared);
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInternal(code, args);
    }

    /**
     * Returns this binder.
     */
    @Override public IBinder asBinder()
    {
        return (IBinder) dispatchInternal(76737);
    }

    public boolean handleTransact(int code, Parcel parcel, Parcel p2, int p3)
            throws RemoteException
    {
        return (boolean) dispatchInternal(28424, code, parcel, p2, p3);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        return (boolean) dispatchInternal(176859, code, data, reply, flags);
    }

    // Passes checked exceptions through without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates; the return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
