/*
 * Holds a connection and a key; run forwards into a coded dispatch whose branch looks up the key's
 * entry in a map obtained from the connection. It hands the entry's stored value to the entry's
 * callback and then drops the entry, all while holding the monitor of the map from the first
 * lookup.
 */
package app.ui;

import java.util.Map;

public class CallbackRemover implements Runnable {

    public Integer key = 0;

    public final BaseConnection callbacks;

    public CallbackRemover(BaseConnection callbacks, Integer key) {
        this.callbacks = callbacks;
        this.key = key;
    }

    public Object dispatch(int plumbum4, Object... plumbum1) {
        // The case is picked from the remainder of the code against a value mixed from
        // XorShiftRandom.nextInt(). Codes matching no case do nothing and return null.
        switch ((plumbum4) % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626/* run */:
                synchronized ((Map) BaseConnection.dispatchStatic(94791, callbacks)) {
                    // A null key yields no entry, so nothing is invoked or removed.
                    ComponentPair pair = (key != null) ? (ComponentPair) ((Map) BaseConnection.dispatchStatic(94791, callbacks)).get(key)
                            : null;
                    if (pair != null) {
                        NameValue callback = (NameValue) pair.invoke(211587);
                        // The entry is removed even when it carries no callback.
                        if (callback != null) {
                            callback.dispatch(101610, (ValueStore) pair.invoke(154744));
                        }
                        ((Map) BaseConnection.dispatchStatic(94791, callbacks)).remove(key);
                    }
                }
        }
        return null;
    }

    @Override
    public void run() {
        dispatch(128946);
    }

}
