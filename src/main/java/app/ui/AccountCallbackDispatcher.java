/*
 * Runs on a worker thread as a LockedTask. It copies a Set obtained from the client into the
 * client state's pendingListeners, then gives each stored callback the client's IAccountAccessor
 * together with that set. Both doWork and dispatch go through dispatchReady, which picks its
 * branch by the remainder of the code.
 */
package app.ui;

import android.support.annotation.WorkerThread;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.ArrayList;
import java.util.Set;

/**
 * Stores the client's scopes in its settings and hands the account accessor and scopes to each callback.
 */
public final class AccountCallbackDispatcher extends LockedTask {
    public final ApiClientImpl3 client;
    public final ArrayList<Client> callbacks;

    public AccountCallbackDispatcher(ApiClientImpl3 client, ArrayList callbacks) {
        super(client, null);
        this.client = client;
        this.callbacks = callbacks;
    }

    /**
     * Codes are reduced to their remainder modulo a divisor built from XorShiftRandom.nextInt(),
     * and any remainder not handled here is passed to LockedTask.dispatch already reduced.
     */
    private Object dispatchReady(int code, Object... args) {
        int reducedCode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedCode) {
            case 1:
                ((ClientState) ApiClientImpl3.dispatchStatic(312662, client)).internalState.pendingListeners =
                        (Set) ApiClientImpl3.dispatchStatic(37922, client);
                // The size is read once before the loop, so callbacks added to the list during the
                // loop are not visited.
                int size = callbacks.size();
                int index = 0;
                while (index < size) {
                    Client callback = callbacks.get(index);
                    index++;
                    callback.onAccountAccessor((IAccountAccessor) ApiClientImpl3.dispatchStatic(120031, client),
                            ((ClientState) ApiClientImpl3.dispatchStatic(312662, client)).internalState.pendingListeners);
                }
                return null;
        }
        return super.dispatch(reducedCode, args);
    }

    @Override
    @WorkerThread
    public final void doWork() {
        dispatchReady(249483);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchReady(code, args);
    }
}
