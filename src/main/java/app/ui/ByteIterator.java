/*
 * Iterates over bytes, adding a primitive nextByte and a selector-driven dispatch hook.
 */
package app.ui;

import java.util.Iterator;

public interface ByteIterator extends Iterator<Byte> {
    byte nextByte();

    Object dispatch(int selector, Object... args);
}
