/*
 * Declares turning a byte array into a string and loading a path into a ByteBuffer, both able to
 * fail with IOException.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;

public interface AssetCodec {
    String encode(byte[] data) throws IOException;

    ByteBuffer loadBuffer(String path) throws IOException;

    Object dispatch(int op, Object... args);

}
