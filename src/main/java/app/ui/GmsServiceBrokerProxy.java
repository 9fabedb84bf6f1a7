/*
 * A client-side binder proxy for a remote service broker. Its one call packs a callback binder and
 * an optional account request into a Parcel and sends them as a single transaction. It then
 * rethrows any exception the remote side wrote into the reply. A coded dispatch maps to that call
 * or to the wrapped binder.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;


public final class GmsServiceBrokerProxy implements IGmsServiceBroker {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override // com.google.android.gms.common.internal.IGmsServiceBroker
    public final void Izn(IGmsCallbacks callback, AccountRequest accountRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callback is written as a null binder, not skipped, so the reader always finds
            // a binder slot here.
            data.writeStrongBinder(callback != null ? callback.asBinder() : null);
            // A leading 1 or 0 tells the reader whether a request body follows.
            if (accountRequest != null) {
                data.writeInt(1);
                accountRequest.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Flags 0 make this a blocking call that waits for the reply.
            this.binder.transact(46, data, reply, 0);
            // Raises an exception recorded by the remote side as a local one.
            reply.readException();
        } finally {
            // Both parcels are recycled in finally, so they go back to the pool even when transact
            // or readException throws.
            reply.recycle();
            data.recycle();
        }
    }

    // Maps an encoded call code to the member it stands for.
    @Override // com.google.android.gms.common.internal.IGmsServiceBroker
    public Object Qqj(int i, Object... os) {
        try {
            switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 468:
                    Izn((IGmsCallbacks) os[0], (AccountRequest) os[1]);
                    return null;
                case 945:
                    return this.binder;
                default:
                    return null;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The unchecked cast lets checked exceptions escape undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
