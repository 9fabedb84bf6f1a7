package app.ui;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Registered listeners in the order they were added. Iterating works on a snapshot, so a listener
 * may remove itself while it is notified. Code 1 adds, 2 counts and 3 removes.
 */
public class ListenerList implements Serializable, Iterable<EventListener> {
    public final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                listeners.add((EventListener) args[0]);
                return null;
            case 2:
                return listeners.size();
            case 3:
                listeners.remove((EventListener) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Iterator<EventListener> iterator() {
        return listeners.iterator();
    }
}
