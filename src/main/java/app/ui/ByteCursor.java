package app.ui;

import java.util.Iterator;

/**
 * Iterator over bytes that gives each one unboxed.
 */
public interface ByteCursor extends Iterator<Byte> {

    byte nextByte();
}
