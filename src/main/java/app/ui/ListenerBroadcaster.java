/*
 * Keeps a ListenerList and sends events built with source as origin to each registered
 * EventCallback. An operation code, reduced modulo 0xb0918c43 XOR DispatchKey.get(), selects one
 * of these actions: passing a callback to the list, broadcasting one of two event shapes, or
 * returning an Integer obtained from the list. Unmatched codes return null.
 */
package app.ui;

import java.io.Serializable;
import java.util.EventListener;
import java.util.Iterator;

public class ListenerBroadcaster implements Serializable {
    public static final long SERIAL_ID = -8017692739988399978L;
    public final ListenerList listeners = new ListenerList();
    public final Object source;

    public ListenerBroadcaster(Object source) {
        this.source = source;
    }

    public Object invoke(int op, Object... args) {
        Object obj = null;
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 1 /*1*/:
                this.listeners.invoke(69477, (EventCallback) args[0]);
                break;
            case 2 /*2*/: {
                // Each listener the iterator yields receives the same event instance, through one
                // fixed callback code.
                BroadcastEvent event = new BroadcastEvent(this.source, (String) args[0], (String) args[1]);
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((EventCallback) ((EventListener) it.next())).invoke(193885, event);
                }
                break;
            }
            case 3 /*3*/: {
                // Integer-plus-string event, delivered to listeners with a different callback code
                // than the two-string form.
                BroadcastEvent event = new BroadcastEvent(this.source, ((Integer) args[0]).intValue(), (String) args[1]);
                Iterator it = this.listeners.iterator();
                while (it.hasNext()) {
                    ((EventCallback) ((EventListener) it.next())).invoke(252587, event);
                }
                break;
            }
            case 4 /*4*/:
                // Unboxes then reboxes the list's result, so a null from the list throws
                // NullPointerException here.
                obj = ((Integer) this.listeners.invoke(180008)).intValue();
                break;
            case 5 /*5*/:
                this.listeners.invoke(138955, (EventCallback) args[0]);
                break;
        }
        return obj;
    }
}
