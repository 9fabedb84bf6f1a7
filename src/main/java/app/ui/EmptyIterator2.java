/*
 * An iterator with no elements. Each of its three methods forwards a fixed opcode to
 * handleIterator, whose cases return false or throw NoSuchElementException or
 * UnsupportedOperationException. Which case an opcode reaches depends on the value from
 * XorShiftRandom.
 */
package app.ui;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class EmptyIterator2 implements Iterator<Object> {
    private Object handleIterator(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1764:
                return Boolean.valueOf(false);
            case 2093:
                throw new NoSuchElementException();
            case 2567:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return handleIterator(opcode, args);
    }

    @Override
    public final boolean hasNext() {
        // The result is cast and unboxed, so a null from the default case would throw
        // NullPointerException.
        return ((Boolean) handleIterator(49134)).booleanValue();
    }

    @Override
    public final Object next() {
        return handleIterator(242101);
    }

    @Override
    public final void remove() {
        handleIterator(27831);
    }
}
