/*
 * Under its parent's lock, reports a ConnectionResult with code 16 and a null second argument to
 * the given ConnectionProgressCallbacks. Both runLocked and invoke route through dispatchReport,
 * and remainders it does not handle go to LockedAction.invoke.
 */
package app.ui;

import javax.annotation.concurrent.GuardedBy;

/**
 * Connection progress reporting to {@code callback}.
 */
public final class MessageNotifier extends LockedAction {
    public final ConnectionProgressCallbacks callback;

    public MessageNotifier(ConnectTask3 connectTask, ClientConnection connectionManager,
                    ConnectionProgressCallbacks callback) {
        super(connectionManager);
        this.callback = callback;
    }

    private Object dispatchReport(int code, Object... args) {
        int reducedCode = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedCode) {
            case 1:
                this.callback.onConnectionResult(new ConnectionResult(16, null));
                return null;
        }
        return super.invoke(reducedCode, args);
    }

    /**
     * The GuardedBy annotation records that mLock must be held whenever this runs.
     */
    @Override
    @GuardedBy("mLock")
    public final void runLocked() {
        dispatchReport(290537);
    }

    @Override
    public Object invoke(int methodCode, Object... args) {
        return dispatchReport(methodCode, args);
    }
}
