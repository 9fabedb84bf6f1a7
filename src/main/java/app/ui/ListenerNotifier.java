/*
 * Runnable whose run hands an opcode to a private dispatcher, which reduces it against a value
 * from XorShiftRandom and, in its single case, reaches the Dispatchable22 and lock object that
 * CanceledListenerTask.readField returns for the owner.
 */
package app.ui;

public final class ListenerNotifier implements Runnable {
    public final CanceledListenerTask owner;

    public ListenerNotifier(CanceledListenerTask owner) {
        this.owner = owner;
    }

    private Object notifyListener(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                // Notifies the owner's listener, if one is set, under the owner's lock.
                synchronized (CanceledListenerTask.readField(82110, owner)) {
                    // The listener is fetched again for the call rather than kept in a local, and
                    // both fetches stay inside the synchronized block.
                    if ((Dispatchable22) CanceledListenerTask.readField(72637, owner) != null) {
                        ((Dispatchable22) CanceledListenerTask.readField(72637, owner)).dispatch(202109);
                    }
                }
                return null;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return notifyListener(opcode, args);
    }

    @Override
    public final void run() {
        notifyListener(72102);
    }
}
