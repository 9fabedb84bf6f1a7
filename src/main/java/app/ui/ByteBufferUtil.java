package app.ui;

import java.nio.ByteBuffer;

/**
 * Buffer helpers of the char encoders. Codes: 5 grows a buffer to at least the capacity given
 * (doubling when that is more) and keeps what was written; 3 writes a char that the charset can't
 * encode as the six bytes "%U" and four upper-case hex digits.
 */
public final class ByteBufferUtil {

    public static final byte[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    private ByteBufferUtil() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                ByteBuffer buffer = (ByteBuffer) args[0];
                char ch = (Character) args[1];
                buffer.put((byte) '%');
                buffer.put((byte) 'U');
                buffer.put(HEX_DIGITS[(ch >> 12) & 0x0f]);
                buffer.put(HEX_DIGITS[(ch >> 8) & 0x0f]);
                buffer.put(HEX_DIGITS[(ch >> 4) & 0x0f]);
                buffer.put(HEX_DIGITS[ch & 0x0f]);
                return null;
            }
            case 5: {
                ByteBuffer buffer = (ByteBuffer) args[0];
                int newCapacity = (Integer) args[1];
                int doubled = buffer.capacity() * 2;
                ByteBuffer grown = ByteBuffer.allocate(Math.max(doubled, newCapacity));
                buffer.flip();
                grown.put(buffer);
                return grown;
            }
            default:
                return null;
        }
    }

    public static Object staticInvoke(int code, Object... args) {
        return dispatchStatic(code, args);
    }
}
