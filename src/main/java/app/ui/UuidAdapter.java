/*
 * Converts strings to java.util.UUID values as a BaseConverter registered for UUID.class. Public
 * entry points route through invokeOperation with an integer code, and codes it does not handle
 * fall through to the superclass dispatch.
 */
package app.ui;

import java.util.UUID;

public final class UuidAdapter extends BaseConverter {
    public UuidAdapter() {
        super(UUID.class);
    }

    private Object invokeOperation(int i, Object... os) {
        try {
            // The code is reduced by a modulus built from a constant xored with the current
            // XorShiftRandom value, so which case runs depends on that generator's state.
            int op = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            UUID uuid;
            switch (op) {
                case 1:
                    String s = (String) os[0];
                    DeserializerContext pn = (DeserializerContext) os[1];
                    // A malformed string makes UUID.fromString throw IllegalArgumentException,
                    // which is rethrown unwrapped.
                    uuid = UUID.fromString(s);
                    break;
                case 2:
                    uuid = parse((String) os[0], (DeserializerContext) os[1]);
                    break;
                default:
                    // Passes the already-reduced op, not the original i, to the parent.
                    return super.dispatch(op, os);
            }
            return uuid;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public Object dispatch(int i, Object... os) {
        return invokeOperation(i, os);
    }

    public UUID parse(String s, DeserializerContext pn) throws IllegalArgumentException, CallException {
        return (UUID) invokeOperation(116847, s, pn);
    }

    /**
     * Returns the same result as parse, typed as Object for generic callers.
     */
    public Object deserialize(String s, DeserializerContext pn) throws Exception {
        return (Object) invokeOperation(63162, s, pn);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
