package app.ui;

import android.util.Base64;

/**
 * A base64 variant: the flags of the encoding it writes and reads.
 */
public final class BinaryStream2 {
    public final String name;
    public final int flags;

    public BinaryStream2(String name, int flags) {
        this.name = name;
        this.flags = flags;
    }

    public String encode(byte[] data, int offset, int length) {
        return Base64.encodeToString(data, offset, length, flags);
    }

    public byte[] decode(String text) {
        return Base64.decode(text, flags);
    }

    @Override
    public String toString() {
        return name;
    }
}
