/*
 * Runs a subclass's action while holding a client state's lock, and only if that state still names
 * this object's owner connection. The check and the action both happen inside the lock, and the
 * lock is released in every case.
 */
package app.ui;

import java.util.concurrent.locks.Lock;

public abstract class LockedAction {

    public final ClientConnection owner;

    public LockedAction(ClientConnection owner) {
        this.owner = owner;
    }

    public abstract void runLocked();

    private Object dispatchLocked(int argn, Object... args) {
        Object result = null;
        switch (argn % (0xB0918C43 ^ Utils.xorKey())) {
            case 2:
                // Runs the action only while the state's lock is held and the state still belongs to this owner.
                ClientState state = (ClientState) args[0];
                ((Lock) ClientState.dispatchState(183171, state)).lock();
                try {
                    // The owner is compared only after locking, so for any thread taking the same
                    // lock the check and runLocked form one step. A mismatch returns null, and the
                    // finally block still unlocks.
                    if ((ClientConnection) ClientState.dispatchState(198962, state) != owner)
                        return null;
                    runLocked();
                } finally {
                    ((Lock) ClientState.dispatchState(183171, state)).unlock();
                }
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry to the dispatcher; dispatch forwards here.
     */
    public Object invoke(int argn, Object... args) {
        return dispatchLocked(argn, args);
    }

    public Object dispatch(int argn, Object... args) {
        return invoke(argn, args);
    }
}
