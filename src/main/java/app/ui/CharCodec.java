/*
 * Converts between bytes and chars with a one-byte table. Bytes 0 to 127 stand for the same char,
 * and each negative byte picks an entry of chars. Decoding maps every byte to one char. Encoding
 * writes ASCII chars directly, finds other chars by binary search over the sorted byte/char pairs,
 * and hands any char the table lacks to a ByteBufferUtil fallback. PLAIN has an empty table, so it
 * covers only ASCII.
 */
package app.ui;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CharCodec implements AssetCodec {

    /**
     * Copied from the constructor argument. Entry i stands for byte i - 128, so only the first 128
     * chars can ever be decoded.
     */
    public final char[] chars;
    public final List<ByteCharPair> entries;

    /** The codec that the hidden name lookups compute with; its char codes stand for themselves. */
    public static final CharCodec PLAIN = new CharCodec(new char[0]);

    /** The codec for a char of the hidden name literals. */
    public static CharCodec of(int ch) {
        return PLAIN;
    }

    public static CharCodec forChar(int ch) {
        return PLAIN;
    }

    /** The int a hidden-name char computes with: its plain code. */
    public int toValue(int ch) {
        return ch;
    }

    public int toCode(int ch) {
        return ch;
    }

    /** The char for a computed int: the same code. */
    public int toChar(int value) {
        return value;
    }

    public int fromCode(int value) {
        return value;
    }

    public CharCodec(char[] chars) {
        this.chars = chars.clone();
        List<ByteCharPair> entries = new ArrayList<>(this.chars.length);
        // b starts at 127, so the first ++b wraps to -128: chars[0] pairs with -128, chars[1] with
        // -127, and so on.
        byte b = 127;
        for (int i = 0; i < this.chars.length; i++) {
            entries.add(new ByteCharPair(++b, this.chars[i]));
        }
        // The binary search below compares charValue, so it relies on this sort ordering the pairs
        // by char.
        Collections.sort(entries);
        this.entries = Collections.unmodifiableList(entries);
    }

    @Override
    public String encode(byte[] data) throws IOException {
        return (String) dispatch(180865, (Object) data);
    }

    @Override
    public ByteBuffer loadBuffer(String value) {
        return (ByteBuffer) dispatch(218269, (Object) value);
    }

    @Override
    public Object dispatch(int className, Object... d) {
        switch (className % (0xb0918c43 ^ DispatchSeed.value())) {
            case 859: {
                byte[] data = (byte[]) d[0];
                char[] result = new char[data.length];
                for (int i = 0; i < data.length; i++) {
                    result[i] = (char) dispatch(224220, data[i]);
                }
                return new String(result);
            }
            case 367: {
                String str = (String) d[0];
                // The initial capacity adds 6 spare bytes and half the length again, for example 6
                // + 4 + 2 = 12 bytes for a four-char string.
                ByteBuffer buffer = ByteBuffer.allocate(6 + str.length() + (str.length() + 1) / 2);
                for (int i = 0; i < str.length(); i++) {
                    char ch = str.charAt(i);
                    // Keeps at least 6 bytes free before each char is written, growing the buffer
                    // through ByteBufferUtil to its position plus 6 when fewer remain.
                    if (buffer.remaining() < 6) {
                        buffer = (ByteBuffer) ByteBufferUtil.staticInvoke(88429, buffer, buffer.position() + 6);
                    }
                    if (!(boolean) dispatch(287381, buffer, ch)) {
                        // A char that neither ASCII nor the table can encode goes to the
                        // ByteBufferUtil fallback writer.
                        ByteBufferUtil.staticInvoke(157903, buffer, ch);
                    }
                }
                // Limit and rewind make the result span exactly the written bytes, starting from
                // position 0.
                buffer.limit(buffer.position());
                buffer.rewind();
                return buffer;
            }
            case 2: {
                byte b = (byte) d[0];
                // A byte of 65 gives char 65, and a byte of -127 gives chars[1].
                return b >= 0 ? (char) b : chars[b + 128];
            }
            case 3: {
                ByteBuffer buffer = (ByteBuffer) d[0];
                char value = (char) d[1];
                // ASCII chars are written as one byte without searching the table.
                if (value >= 0 && value < 0x80) {
                    buffer.put((byte) value);
                    return true;
                }
                ByteCharPair pair = (ByteCharPair) dispatch(161063, value);
                if (pair == null) {
                    return false;
                }
                buffer.put(pair.byteValue);
                return true;
            }
            case 5: {
                char value = (char) d[0];
                int bottom = 0;
                int top = entries.size();
                int middle;
                ByteCharPair key;
                while (top > bottom) {
                    // Searches the half-open range from bottom to top. With four entries, the
                    // first middle is 2, and a larger target moves bottom to 3.
                    middle = (top - bottom) / 2 + bottom;
                    key = entries.get(middle);
                    if (key.charValue == value) {
                        return key;
                    } else if (key.charValue < value) {
                        bottom = middle + 1;
                    } else {
                        top = middle;
                    }
                }
                // When the loop ends, bottom equals top; the slot at bottom is checked once more
                // before giving up with null.
                if (bottom < entries.size()) {
                    key = entries.get(bottom);
                    if (key.charValue == value) {
                        return key;
                    }
                }
                return null;
            }
            case 1: {
                char ch = (char) d[0];
                // True for an ASCII char or for any char found in the table.
                return ch >= 0 && ch < 0x80 || (ByteCharPair) dispatch(161063, ch) != null;
            }
            case 510: {
                String str = (String) d[0];
                // An empty string counts as encodable. The loop stops at the first char that
                // cannot be encoded.
                boolean contains = true;
                for (int i = 0; i < str.length(); i++) {
                    contains = (boolean) dispatch(138953, str.charAt(i));
                    if (!contains) {
                        break;
                    }
                }
                return contains;
            }
        }
        return null;
    }

}
