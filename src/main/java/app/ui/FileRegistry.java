/*
 * Holds a three-part version number as longs and converts it to and from text. The string
 * constructor decodes a one-character separator at runtime, splits the input on it and parses the
 * first three pieces. toString joins the parts with two separators decoded the same way. The
 * decoders take keys from DecodeSeed, TextSeed and RuntimeKey, so both directions depend on those
 * values at run time.
 */
package app.ui;

import java.util.regex.Pattern;

public class FileRegistry {

    public final long major;
    public final long minor;
    public final long build;

    /**
     * Stores the parts as given, with no range check, so negative values are kept.
     */
    public FileRegistry(long major, long minor, long build) {
        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    public FileRegistry(String version) {
        int seed = DecodeSeed.value();
        // (seed | k) & (~seed | ~k) equals seed XOR k, and 0x188d and 6285 are the same constant,
        // so key is seed XOR 6285 truncated to 16 bits.
        short key = (short) ((seed | 0x188d) & (~seed | ~6285));
        int[] decoded = new int["4".length()];
        CodePointIterator iterator = new CodePointIterator("4");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int offset = IntOps.reduce((key & key) + (key | key), key);
            // (offset & length) + (offset | length) equals offset + length, so each code point is
            // shifted back by the key offset plus its own index.
            decoded[length] = mapper.fromIndex(value - ((offset & length) + (offset | length)));
            // length + 1, built from bit operations
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // Pattern.quote makes split match the separator literally even if it is a regex
        // metacharacter; String.split also drops trailing empty pieces.
        final String[] parts = version.split(Pattern.quote(new String(decoded, 0, length)));
        // Each part defaults to 0 when it is missing or is not a valid long, so input whose pieces
        // are 3 and 10 gives major 3, minor 10 and build 0.
        long major = 0;
        if (parts.length >= 1) {
            try {
                major = Long.parseLong(parts[0]);
            } catch (NumberFormatException ignored) {
            }
        }

        long minor = 0;
        if (parts.length >= 2) {
            try {
                minor = Long.parseLong(parts[1]);
            } catch (NumberFormatException ignored) {
            }
        }

        long build = 0;
        if (parts.length >= 3) {
            try {
                build = Long.parseLong(parts[2]);
            } catch (NumberFormatException ignored) {
            }
        }

        this.major = major;
        this.minor = minor;
        this.build = build;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(major);
        int seed = TextSeed.value();
        // Same XOR form as in the constructor: key is seed XOR 3753 (0xea9), truncated to a short.
        short key = (short) ((seed | 0xea9) & (~seed | ~3753));
        int[] decoded = new int["s".length()];
        CodePointIterator iterator = new CodePointIterator("s");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            decoded[length] = mapper.fromIndex(mapper.toIndex(codePoint) - (key + length));
            // length + 1, built from bit operations
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        StringBuilder withMinor = builder.append(new String(decoded, 0, length)).append(minor);
        short firstKey = (short) IntOps.mix(RuntimeKey.value(), -31132);
        short secondKey = (short) IntMask.apply(RuntimeKey.value(), -7690);
        int[] decoded1 = new int["X".length()];
        CodePointIterator iterator1 = new CodePointIterator("X");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toIndex(codePoint);
            int offset = IntMix.combine(firstKey, length1);
            // The sum of AND and OR equals offset + value, so this adds the offset and then
            // subtracts the second key.
            decoded1[length1] = mapper.fromIndex((offset & value) + (offset | value) - secondKey);
            length1 = IntMath.add(length1, 1);
        }
        return withMinor.append(new String(decoded1, 0, length1)).append(build).toString();
    }
}
