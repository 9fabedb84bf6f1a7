/*
 * Interface joining Listener3 and Callback, with a token-based invoke method and an Account
 * getter.
 */
package app.ui;

import android.accounts.Account;

/**
 * 提供{@link Account}的接口。
 */

public interface AccountAccessor extends Listener3, Callback {
    Object invoke(int i, Object... os);

    /**
     * @returns 关联的帐户。
     */
    public abstract Account getAccount();
}
