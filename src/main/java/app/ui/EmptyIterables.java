/*
 * Keeps one shared iterator and one shared iterable, built once in the static block, and returns
 * them through a static dispatch that reduces the message modulo a seed-derived value; any other
 * remainder returns null.
 */
package app.ui;

import java.util.Iterator;

public final class EmptyIterables {

    public static final Iterator<Object> ITERATOR;
    public static final Iterable<Object> ITERABLE;

    public static Object dispatch(int message, Object... value) {
        Object obj = null;
        switch (message % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2:
                obj = ITERABLE;
                break;
            case 3:
                obj = ITERATOR;
                break;
            default:
                return null;
        }
        return obj;
    }

    public static <T> Iterable<T> emptyIterable() {
        return (Iterable) dispatch(126322);
    }

    static {
        ITERATOR = new EmptyIterator2();
        ITERABLE = new PayloadIterable();
    }
}
