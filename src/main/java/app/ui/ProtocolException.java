package app.ui;

import java.io.IOException;

/**
 * Wire input that does not parse. staticDispatch makes the common ones: 3 truncated, 4 negative
 * size, 5 malformed varint, 6 too deeply nested.
 */
public class ProtocolException extends IOException {
    public ProtocolException(String message) {
        super(message);
    }

    public ProtocolException(String message, Throwable cause) {
        super(message, cause);
    }

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                return new ProtocolException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            case 4:
                return new ProtocolException("CodedByteReader encountered an embedded string or message which claimed to have negative size.");
            case 5:
                return new ProtocolException("CodedByteReader encountered a malformed varint.");
            case 6:
                return new ProtocolException("Protocol message had too many levels of nesting.");
        }
        return null;
    }
}
