/*
 * Binder-side base for INotificationSideChannel. The constructor registers this object under
 * DESCRIPTOR; asInterface turns an IBinder into the interface, either the local object or a
 * StubProxy; and onTransact unpacks notify, cancel and cancelAll calls from a Parcel and invokes
 * the abstract methods a subclass implements. asBinder and onTransact forward to dispatchTransact,
 * and transaction codes it does not handle go to Binder.onTransact.
 */
package app.ui;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.app.INotificationSideChannel;

/**
 * Base class for stubs of the {@code INotificationSideChannel} AIDL interface.
 */
public abstract class NotificationSideChannelStub extends Binder implements INotificationSideChannel {
    /**
     * Construct the stub at attach it to the interface.
     */
    public NotificationSideChannelStub() {
        // After this, queryLocalInterface(DESCRIPTOR) on this binder returns this object, which
        // lets asInterface use it directly instead of a proxy.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object (the first argument) into an INotificationSideChannel
     * interface, generating a proxy if needed.
     */
    public static Object asInterface(int method, Object... args) {
        // A remainder other than the one case returns null, the same result as a null binder.
        switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                final IBinder binder = (IBinder) args[0];
                INotificationSideChannel channel;
                if (binder == null) {
                    channel = null;
                } else {
                    final IInterface iin = binder.queryLocalInterface(DESCRIPTOR);
                    // A binder with no matching local interface is wrapped in a StubProxy, which
                    // sends each call as a transaction on that binder.
                    channel = iin != null && iin instanceof INotificationSideChannel
                            ? (INotificationSideChannel) iin
                            : new StubProxy(binder);
                }
                return channel;
            }
            default:
                return null;
        }
    }

    @Override
    public IBinder asBinder() {
        return (IBinder) dispatchTransact(247269);
    }

    public Object dispatch(int method, Object... args) {
        return dispatchTransact(method, args);
    }

    private Object dispatchTransact(int method, Object... args) {
        try {
            switch (method % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 945: return this;
                case 4: {
                    final int code = (Integer) args[0];
                    final Parcel data = (Parcel) args[1];
                    final Parcel reply = (Parcel) args[2];
                    final int flags = (Integer) args[3];

                    // True reports a handled transaction; only the default branch replaces it with
                    // Binder's own answer.
                    Object answer = true;

                    switch (code) {
                        case TRANSACTION_notify: {
                            // enforceInterface checks the interface token at the front of the data
                            // against DESCRIPTOR, so it must come before the argument reads.
                            data.enforceInterface(DESCRIPTOR);
                            // Reads follow the writer's order: string, int, string, then an int
                            // flag; a nonzero flag means a Notification follows in the parcel,
                            // zero means the notification argument is null.
                            this.notify(data
                                    .readString(), data
                                    .readInt(), data
                                    .readString(), (0 != data
                                    .readInt()) ? (Notification.CREATOR
                                    .createFromParcel(data)) : null);
                            break;
                        }
                        case TRANSACTION_cancel: {
                            data.enforceInterface(DESCRIPTOR);
                            this.cancel(data.readString(),
                                    data.readInt(), data.readString());

                            break;
                        }
                        case TRANSACTION_cancelAll: {
                            data.enforceInterface(DESCRIPTOR);
                            this.cancelAll(data.readString());
                            break;
                        }
                        case IBinder.INTERFACE_TRANSACTION: {
                            // The interface query is answered with the descriptor alone and has no
                            // token to check.
                            reply.writeString(DESCRIPTOR);
                            break;
                        }
                        default: answer = super.onTransact(code, data, reply, flags);
                    }

                    return answer;
                }
            }

            return null;
        } catch (Throwable thrown) {
            // Checked exceptions such as RemoteException leave through rethrow with their original
            // type.
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean onTransact(final int code, final Parcel data,
                              final Parcel reply, final int flags)
        throws RemoteException {
        return (boolean) dispatchTransact(296856, code, data, reply, flags);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    public static final String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";

    /**
     * The three codes run on from FIRST_CALL_TRANSACTION and must equal the codes the calling side
     * writes for each method.
     */
    public static final int TRANSACTION_notify = IBinder.FIRST_CALL_TRANSACTION;

    public static final int TRANSACTION_cancel = IBinder.FIRST_CALL_TRANSACTION + 1;

    public static final int TRANSACTION_cancelAll = IBinder.FIRST_CALL_TRANSACTION + 2;
}
