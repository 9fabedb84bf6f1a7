/*
 * Operation 8 encodes with absolute puts from the buffer's current position and moves the position
 * only once encoding succeeds; a leading ASCII run takes one byte per char and the rest takes 1 to
 * 4 bytes per char or surrogate pair. Operation 4 accepts a byte slice when route(164217, 0, ...)
 * reports 0. encodeInto is left to subclasses.
 */
package app.ui;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class Utf8Encoder {

    /**
     * Operation 8 writes the characters as UTF-8 into the buffer, starting at its position,
     * and advances the position past the written bytes.
     */
    public static Object encode(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 8:
            CharSequence stream = (CharSequence) args[0];
            ByteBuffer buffer = (ByteBuffer) args[1];
            int inputLength = stream.length();
            int utf8Length = buffer.position();
            int charIndex = 0;

            try {
                // Optimize for interior runs of ASCII bytes.
                char c;
                // Stops at the first char at or above 0x80; until then charIndex counts both chars
                // read and bytes written.
                for (; charIndex < inputLength && (c = stream.charAt(charIndex)) < 0x80; charIndex++) {
                    buffer.put(utf8Length + charIndex, (byte) c);
                }

                // All ASCII: the position moves by the char count, so "abc" from position 4 ends
                // at 7.
                if (charIndex == inputLength) {
                    ((Buffer) buffer).position(utf8Length + charIndex);
                    return null;
                }

                // From here utf8Length is an absolute buffer index, no longer the start position.
                utf8Length += charIndex;

                for (; charIndex < inputLength; charIndex++, utf8Length++) {
                    char c2 = stream.charAt(charIndex);
                    if (c2 < 0x80) {
                        buffer.put(utf8Length, (byte) c2);
                    } else if (c2 < 0x800) {
                        // Two bytes for U+0080 to U+07FF: U+00E9 gives 0xC3 0xA9.
                        buffer.put(utf8Length++, (byte) (0xc0 | (c2 >>> 6)));
                        buffer.put(utf8Length, (byte) (0x80 | (0x3f & c2)));
                    } else if (c2 < Character.MIN_SURROGATE || Character.MAX_SURROGATE < c2) {
                        // Three bytes for the rest of the BMP outside surrogates: U+20AC gives
                        // 0xE2 0x82 0xAC.
                        buffer.put(utf8Length++, (byte) (0xe0 | (c2 >>> 12)));
                        buffer.put(utf8Length++, (byte) (0x80 | (0x3f & (c2 >>> 6))));
                        buffer.put(utf8Length, (byte) (0x80 | (0x3f & c2)));
                    } else {
                        // A high surrogate must be followed by a low one; a lone or trailing
                        // surrogate throws InvalidSurrogateException, leaving bytes already
                        // written in the buffer and the position unchanged.
                        char high = c2;
                        char low;
                        if (charIndex + 1 == inputLength
                                || !Character
                                        .isSurrogatePair(high, (low = stream.charAt(++charIndex)))) {
                            throw new InvalidSurrogateException(charIndex, inputLength);
                        }
                        int codePoint = Character.toCodePoint(high, low);
                        // Four bytes for code points above U+FFFF: U+1F600 gives 0xF0 0x9F 0x98
                        // 0x80.
                        buffer.put(utf8Length++, (byte) (0xf0 | (codePoint >>> 18)));
                        buffer.put(utf8Length++, (byte) (0x80 | (0x3f & (codePoint >>> 12))));
                        buffer.put(utf8Length++, (byte) (0x80 | (0x3f & (codePoint >>> 6))));
                        buffer.put(utf8Length, (byte) (0x80 | (0x3f & codePoint)));
                    }
                }
                ((Buffer) buffer).position(utf8Length);
            } catch (IndexOutOfBoundsException e) {
                // ByteBuffer.put with an index past the limit throws IndexOutOfBoundsException; it
                // is rethrown naming the failing char and a computed index, and the position stays
                // where it was.
                throw new ArrayIndexOutOfBoundsException("Failed writing " + stream.charAt(charIndex) + " at index "
                        + (buffer.position() + Math.max(charIndex,
                                (utf8Length - buffer.position() + 1))));
            }
            return null;
        }
        return null;
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 4:
            // the slice is accepted when operation 164217 reports 0 for it
            return ((int) route(164217, 0, (byte[]) args[0], (int) args[1], (int) args[2])) == 0;
        }
        return null;
    }

    /**
     * Converts the given byte range to a String.
     */
    public abstract String encodeInto(final byte[] bytes, final int offset, final int len)
            throws InvalidBufferException;

    public Object route(int i, Object... args) {
        return dispatch(i, args);
    }
}
