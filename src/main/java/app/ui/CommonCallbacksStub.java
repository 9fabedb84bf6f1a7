/*
 * Binder stub for the common-callbacks interface named by the descriptor passed to the base stub.
 * handleTransact boxes its arguments and routes them through dispatchInternal. Transaction code 1
 * reads one int from the data parcel, passes it to sendCommand and writes a no-exception reply.
 * Other codes return false, so the caller sees them as unhandled.
 */
package app.ui;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class CommonCallbacksStub extends BinderStub3 implements IRemoteService
{
    public CommonCallbacksStub() {
        super("com.google.android.gms.common.internal.service.ICommonCallbacks");
    }
    
    // Calls are routed by the remainder of their index; unknown ones go to the base class.
    private Object dispatchInternal(final int n, final Object... p2) {
        try {
            final int index = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (index) {
                case 4: {
                    final int code = (Integer) p2[0];
                    final Parcel data = (Parcel) p2[1];
                    final Parcel reply = (Parcel) p2[2];
                    ((Integer) p2[3]).intValue();
                    boolean handled = true;
                    if (code == 1) {
                        // writeNoException runs only after sendCommand returns; if sendCommand
                        // throws, no reply status is written and the exception propagates.
                        this.sendCommand(data.readInt());
                        reply.writeNoException();
                    } else {
                        handled = false;
                    }
                    return handled;
                }
                default:
                    return super.dispatch(index, p2);
            }
        } catch (Throwable thrown) {
            // Any Throwable is rethrown unchanged, so a checked RemoteException escapes without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public Object dispatch(final int n, final Object... p2) {
        return dispatchInternal(n, p2);
    }
    
    @Override
    public boolean handleTransact(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        return (Boolean) dispatchInternal(60006, code, data, reply, flags);
    }
    
    /**
     * The generic cast lets a checked exception leave without being declared; the RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
