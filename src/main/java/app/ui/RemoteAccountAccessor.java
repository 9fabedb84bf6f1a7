/*
 * Client-side Binder proxy for the IAccountAccessor interface, in which getAccount sends one
 * transaction and turns the reply into an Account.
 */
package app.ui;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

public final class RemoteAccountAccessor extends BinderProxy implements IAccountAccessor {

    public RemoteAccountAccessor(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
    }

    public Object dispatch(int code, Object... args) {
        try {
            int tag = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (tag) {
                case 1722:
                    // Sends transaction code 2 with the request parcel built by invoke. The
                    // Account is read from the reply before the reply is recycled.
                    Parcel parcel = transactAndReadReply(2, (Parcel) invoke(28423));
                    Account account = ParcelHelper.readParcelable(parcel, Account.CREATOR);
                    parcel.recycle();
                    return account;
                default:
                    // Codes this class does not handle go to the superclass with the reduced tag,
                    // not with the original code.
                    return super.invoke(tag, args);
            }
        } catch (Throwable thrown) {
            // Any failure, including a checked RemoteException, propagates unchanged through the
            // unchecked rethrow helper.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override
    public final Account getAccount() throws RemoteException {
        return (Account) dispatch(77514);
    }

    /** Rethrows any throwable, checked or not, without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
