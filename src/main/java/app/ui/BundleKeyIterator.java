/*
 * Iterates over the keys of the Bundle held by an EventParams. hasNext and next go through an
 * opcode switch to an Iterator taken from the bundle's keySet at construction, and remove is
 * refused.
 */
package app.ui;

import android.os.Bundle;

import java.util.Iterator;

public final class BundleKeyIterator implements Iterator {
    public final EventParams bundle;
    public Iterator<String> keyIterator;

    public BundleKeyIterator(final EventParams bundle) {
        this.bundle = bundle;
        // The key iterator is created once here, so every later hasNext and next call advances the
        // same iterator.
        this.keyIterator = ((Bundle) EventParams.extractBundle(246333, new Object[]{this.bundle})).keySet().iterator();
    }

    private Object dispatchKeys(int opcode, Object... args) {
        switch (opcode % (0xB0918C43 ^ XorShiftRandom.nextInt())) {
            case 1764:
                return this.keyIterator.hasNext();

            case 2093:
                return this.keyIterator.next();

            case 2567:
                // Removal always throws, and the bundle is never changed by this iterator.
                throw new UnsupportedOperationException("Remove not supported");

            default:
                // hasNext unboxes its result, so a null from this branch would throw
                // NullPointerException there.
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchKeys(opcode, args);
    }

    @Override
    public final boolean hasNext() {
        return (boolean) dispatchKeys(52292, new Object[0]);
    }

    @Override
    public final Object next() {
        return dispatchKeys(248417, new Object[0]);
    }

    @Override
    public final void remove() {
        dispatchKeys(81517, new Object[0]);
    }
}
