/*
 * Keeps one shared store of persistent string-keyed values and answers integer-coded requests
 * about it. A static initializer creates the first instance. dispatchStatic can install another
 * store and then copy its matching values into each entry of a map fetched from ContextEntry.
 * Instance requests go through handle, which returns the value map, refuses to enter or exit the
 * persistent context, or passes the request to BaseTaskRunner.
 */
package app.ui;

import java.util.Map;

public class ContextStore extends BaseTaskRunner {
    public static final XmlFormat LOG = new ReferenceSerializer(ContextStore.class);

    /**
     * Created empty by the constructor; case 7 of dispatchStatic reads it to fill entries whose
     * key it holds.
     */
    public final ArrayMap2 persistentValues;

    public static ContextStore instance;

    static {
        instance = new ContextStore();
    }

    public ContextStore() {
        this.persistentValues = new ArrayMap2<>();
    }

    private Object handle(int code, Object... params) {

        // The case is chosen by taking code modulo a constant XOR-ed with
        // XorShiftRandom.nextInt(), so the branch depends on that generator as well as on code.
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {

            case 1:
                return this.persistentValues;

            case 13:
                throw new UnsupportedOperationException("Cannot enter persistent context (already in)");

            case 14:
                throw new UnsupportedOperationException("Cannot exit persistent context (always in)");

            default:
                // Unmatched requests go up with the reduced key, not the original code.
                return super.dispatch(key, params);
        }
    }

    public static Object dispatchStatic(int code, Object... params) {

        while (true) {

            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {

                case 4:
                    return instance;

                case 5:
                    return ((ContextStore) params[0]).persistentValues;

                case 6:
                    return ContextStore.instance;

                case 7:
                    // Install the store and push its values into every registered entry
                    ContextStore store = (ContextStore) params[0];
                    ContextStore.instance = store;

                    // The lock on the fetched map is held for the whole walk, from reading begin
                    // and end to the last set.
                    synchronized ((ArrayMap2) ContextEntry.dispatchStatic(211593)) {
                        LinkedEntry2 begin = ((ArrayMap2) ContextEntry.dispatchStatic(211593)).begin();
                        LinkedEntry2 end = ((ArrayMap2) ContextEntry.dispatchStatic(211593)).end();

                        while (true) {
                            // The loop advances before it compares with end, so begin itself is
                            // never read as an entry and the loop stops once the next node is end.
                            begin = begin.getAfter();
                            if (begin == end) {
                                break;
                            }

                            ContextEntry entry = (ContextEntry) begin.getValue();

                            // Entries whose key is missing from persistentValues keep their
                            // current value.
                            if (store.persistentValues.containsKey((String) ContextEntry.dispatchStatic(126328, entry))) {
                                entry.set(store.persistentValues.get((String) ContextEntry.dispatchStatic(126328, entry)));
                            }
                        }

                        // This break leaves the switch, so case 7 ends at the return null below.
                        break;
                    }
            }

            return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... params) {
        return handle(code, params);
    }

    public Map<String, Object> getValues() {
        return (Map<String, Object>) handle(63161);
    }

}
