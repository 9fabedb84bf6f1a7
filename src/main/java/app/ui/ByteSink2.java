/*
 * Abstract sink whose subclasses write a byte range and answer dispatch calls.
 */
package app.ui;

import java.io.IOException;

public abstract class ByteSink2 {
    public abstract Object dispatch(int value, Object... v);

    public abstract void writeBytes(byte[] buf, int offset, int length) throws IOException;
}
