/*
 * Declares a resettable byte source: check hasMore before each readByte.
 */
package app.ui;

import java.io.IOException;

public interface ByteReader2 {
    Object dispatch(int i, Object... objArr);

    boolean hasMore() throws IOException;

    byte readByte() throws IOException;

    void reset();

}
