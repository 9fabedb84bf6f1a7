/*
 * Keeps a set of Dispatchable12 listeners and fans opcode-tagged calls out to them. Commands add,
 * remove and clear listeners and check whether any exist. Broadcast commands unbox their int
 * arguments once and pass them, under a fixed opcode for each command, to every registered
 * listener. The set is itself a Dispatchable12, so one ListenerSet can be registered inside
 * another.
 */
package app.ui;

import java.util.HashSet;

public final class ListenerSet implements Listenable, Dispatchable12 {
    /**
     * Because this is a HashSet, adding the same listener twice keeps a single entry, and
     * broadcast order is unspecified.
     */
    public HashSet<Dispatchable12> listeners = new HashSet<>();
    public ListenerSet() {
    }

    private Object handleListenerCommand(int opcode, Object... args) {
       switch (opcode % (0xb0918c43 ^ XorShiftRandom.seed())) {
          case 1: {
             listeners.clear();
             return null;
          }
          case 2: {
        		// Returns a Boolean that is true when at least one listener is registered.
        		return !listeners.isEmpty();
          }
          case 294: {
             Dispatchable12 handler = (Dispatchable12) args[0];
             listeners.add(handler);
             return null;
          }
          case 397: {
            int x = ((Integer) args[0]).intValue();
            int y = ((Integer) args[1]).intValue();
             // The loop runs over the live set. A listener that adds or removes listeners on this
             // set during a broadcast causes ConcurrentModificationException.
             for (Dispatchable12 listener :
             listeners) {
                listener.invoke(28819, x, y);
             }
             return null;
          }
          case 491: {
             int arg0 = ((Integer) args[0]).intValue();
             int arg1 = ((Integer) args[1]).intValue();
             for (Dispatchable12 listener :
                listeners) {
                listener.invoke(278395, arg0, arg1);
             }
             return null;
          }
          case 958: {
             int arg0 = ((Integer) args[0]).intValue();
             int arg1 = ((Integer) args[1]).intValue();
             for (Dispatchable12 listener :
                listeners) {
                listener.invoke(240966, arg0, arg1);
             }
             return null;
          }
          case 1733: {
             int arg0 = ((Integer) args[0]).intValue();
             int arg1 = ((Integer) args[1]).intValue();
             int arg2 = ((Integer) args[2]).intValue();
             // All three arguments must be Integers. The unboxing above throws on null or on any
             // other type before any listener is called.
             for (Dispatchable12 listener : listeners) {
                listener.invoke(238583, arg0, arg1, arg2);
             }
             return null;
          }
          case 2062: {
             Dispatchable12 handler = (Dispatchable12) args[0];
             listeners.remove(handler);
             return null;
          }
          case 3107: {
             for (Dispatchable12 listener :
             listeners) {
                listener.invoke(132585);
             }
             return null;
          }
       }
       return null;
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return handleListenerCommand(opcode, args);
    }
}
