/*
 * Pairs an int id and a dirty flag with a weakly held ListenerCallback; the dispatcher's one case
 * reports whether a given non-null callback is the very object held.
 */
package app.ui;

import java.lang.ref.WeakReference;

public class WeakListenerHolder {
    // Store listener in a way that doesn't hold a strong reference
    public final WeakReference<ListenerCallback> listener;
    public int id;
    public boolean dirty;

    public WeakListenerHolder(int id, ListenerCallback listener) {
        this.listener = new WeakReference<>(listener);
        this.id = id;
    }

    private Object isListener(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                ListenerCallback l = (ListenerCallback) args[0];
                // Once the callback is collected, get() returns null and the check is false.
                return l != null && this.listener.get() == l;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return isListener(opcode, args);
    }
}
