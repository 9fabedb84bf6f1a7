package app.ui;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CodingErrorAction;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.NoSuchElementException;

/**
 * Immutable sequence of bytes, as read from a length-delimited field. Codes: 1 size, 5 byte at an
 * index, 7 the bytes decoded as UTF-8, 8 whether they are valid UTF-8; static 17 widens a byte to
 * its unsigned value.
 */
public class ByteSequence implements Iterable<Byte> {

    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 17:
                return ((Byte) args[0]) & 0xFF;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return bytes.length;
            case 5:
                return bytes[(Integer) args[0]];
            case 7:
                return new String(bytes, StandardCharsets.UTF_8);
            case 8:
                try {
                    StandardCharsets.UTF_8.newDecoder()
                            .onMalformedInput(CodingErrorAction.REPORT)
                            .onUnmappableCharacter(CodingErrorAction.REPORT)
                            .decode(ByteBuffer.wrap(bytes));
                    return true;
                } catch (CharacterCodingException e) {
                    return false;
                }
            default:
                return null;
        }
    }

    @Override
    public ByteCursor iterator() {
        return new ByteCursor() {
            private int position;

            @Override
            public byte nextByte() {
                if (position >= bytes.length) {
                    throw new NoSuchElementException();
                }
                return bytes[position++];
            }

            @Override
            public boolean hasNext() {
                return position < bytes.length;
            }

            @Override
            public Byte next() {
                return nextByte();
            }
        };
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
