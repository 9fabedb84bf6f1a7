package app.ui;

import android.accounts.Account;
import android.os.Binder;
import android.os.RemoteException;

import com.google.android.gms.common.internal.IAccountAccessor;

/**
 * Asks an account accessor for its account under this process's own identity; a missing accessor
 * or a failed call gives null.
 */
public final class AccountAccessors {
    private AccountAccessors() {
    }

    public static Account getAccount(IAccountAccessor accessor) {
        if (accessor == null) {
            return null;
        }
        long identity = Binder.clearCallingIdentity();
        try {
            return accessor.getAccount();
        } catch (RemoteException e) {
            return null;
        } finally {
            Binder.restoreCallingIdentity(identity);
        }
    }
}
