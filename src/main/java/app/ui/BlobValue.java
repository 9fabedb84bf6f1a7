/*
 * Packet that carries a raw byte array tagged with the blob data type. Dispatch case 2 returns
 * that array, and every other id goes to the parent packet.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;

public class BlobValue extends CommandPacket {

    public final byte[] data;

    public BlobValue(@NonNull ShortValueHolder frameTracker, @NonNull byte[] data) {
        super(frameTracker, DataType.BLOB_TYPE);
        // The array is kept by reference, so later changes made by the caller show through data.
        this.data = data;
    }

    @Override
    public Object dispatch(int id, Object... args) throws UnsupportedEncodingException {
        int key = id % (0xb0918c43 ^ DispatchKey.get());
        switch (key) {
            case 2:
                return data;
            default:
                return super.dispatch(key, args);
        }
    }
}
