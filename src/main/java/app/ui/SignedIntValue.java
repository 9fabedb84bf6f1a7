package app.ui;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A signed 32-bit value, sent as four little-endian bytes.
 */
public class SignedIntValue extends CommandPacket {

    public final int value;

    public SignedIntValue(@NonNull ShortValueHolder holder, int value) {
        super(holder, DataType.SIGNED_INT_TYPE);
        this.value = value;
    }

    @Override
    public Object dispatch(int id, Object... args) throws UnsupportedEncodingException {
        int key = id % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 2:
                // Least significant byte first, like the other numeric values.
                return ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array();
            default:
                return super.dispatch(key, args);
        }
    }
}
