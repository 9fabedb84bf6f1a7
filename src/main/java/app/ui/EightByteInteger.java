/*
 * Holds an unsigned 64-bit quantity as a BigInteger and converts it to and from eight
 * little-endian bytes. The byte-array constructors read bytes through convert, whose branches call
 * getBigInteger, and convert also turns a long or BigInteger back into bytes through getByteArray.
 * Bit 63 is carried separately in both directions, so values above Long.MAX_VALUE survive the
 * round trip. equals, hashCode and toString all go through dispatch. Both dispatch and convert
 * reduce their code modulo a value mixed with DispatchKey.seed(), so the case a code reaches
 * depends on that seed.
 */
package app.ui;

import java.io.Serializable;
import java.math.BigInteger;

public final class EightByteInteger implements Serializable
{
    /**
     * Shared instance for the value zero; value is final, so this instance cannot change.
     */
    public static final EightByteInteger ZERO = new EightByteInteger(0);
    /**
     * Lies in 0 to 2^64-1 when read from bytes; the long constructor keeps a negative long as a
     * negative BigInteger.
     */
    public final BigInteger value;

    public static final int ONE = 1;
    public static final long LONG_ONE = 1L;
    public static final int TWO = 2;
    public static final int THREE = 3;
    public static final int FOUR = 4;
    public static final int FIVE = 5;
    public static final int SIX = 6;
    public static final int SEVEN = 7;
    public static final int EIGHT = 8;
    public static final int SIXTEEN = 16;
    public static final int TWENTY_FOUR = 24;
    public static final int THIRTY_TWO = 32;
    public static final int SIGN_BIT_INDEX = 63;

    /**
     * BYTE1 and BYTE2 fit in a positive int and widen to long unchanged. From BYTE3 on the masks
     * are long literals, because 0xff000000 as an int would be negative and sign-extend.
     */
    public static final int BYTE1_MASK = 0x0000ff00;
    public static final int BYTE2_MASK = 0x00ff0000;
    public static final long BYTE3_MASK = 0x00000000ff000000L;
    public static final long BYTE4_MASK = 0x000000ff00000000L;
    public static final long BYTE5_MASK = 0x0000ff0000000000L;
    public static final long BYTE6_MASK = 0x00ff000000000000L;
    /**
     * Keeps only the low seven bits of the top byte so the long stays non-negative; the eighth bit
     * is handled through SIGN_BYTE and SIGN_BIT_INDEX.
     */
    public static final long BYTE7_LOW7_MASK = 0x7f00000000000000L;
    public static final byte SIGN_BYTE = (byte)0x80;

    public static final int SHIFT_40 = 40;
    public static final int SHIFT_48 = 48;
    public static final int SHIFT_56 = 56;

    public EightByteInteger(long value)
    {
        this(BigInteger.valueOf(value));
    }

    public EightByteInteger(BigInteger value)
    {
        this.value = value;
    }

    public EightByteInteger(byte[] bytes)
    {
        this(bytes, 0);
    }

    public EightByteInteger(byte[] bytes, int offset)
    {
        // The cast succeeds only when convert returns a BigInteger or null; among its branches,
        // only the two that call getBigInteger return a BigInteger.
        this.value = (BigInteger)convert(277918, bytes, offset);
    }

    // Reads eight little-endian bytes; the top bit of the last byte becomes bit 63.
    private static BigInteger getBigInteger(byte[] input, int offset)
    {
        // Widening a signed byte to long sign-extends it, so the mask after each shift strips the
        // extra one bits: byte 0xFF at offset+1 becomes -1L, shifts to ...FF00, and masks to
        // 0xFF00. offset+7 must be inside the array.
        BigInteger result = BigInteger.valueOf(
                                 ((long)input[0 + offset + 7] << SHIFT_56 & BYTE7_LOW7_MASK)
                                 + ((long)input[0 + offset + 6] << SHIFT_48 & BYTE6_MASK)
                                 + ((long)input[0 + offset + 5] << SHIFT_40 & BYTE5_MASK)
                                 + ((long)input[0 + offset + 4] << THIRTY_TWO & BYTE4_MASK)
                                 + ((long)input[0 + offset + 3] << TWENTY_FOUR & BYTE3_MASK)
                                 + ((long)input[0 + offset + 2] << SIXTEEN & BYTE2_MASK)
                                 + ((long)input[0 + offset + 1] << EIGHT & BYTE1_MASK)
                                 + (input[0 + offset] & 0xff)
                             );

        // setBit adds 2^63 on the BigInteger, so eight 0xFF bytes give 0x7FFFFFFFFFFFFFFF plus
        // 2^63, that is 18446744073709551615, rather than -1.
        if ((input[0 + offset + 7] & SIGN_BYTE) == SIGN_BYTE) {
            return result.setBit(SIGN_BIT_INDEX);
        }
        else {
            return result;
        }
    }

    private static byte[] getByteArray(BigInteger input)
    {
        byte[] byteArray = new byte[8];

        // longValue keeps only the low 64 bits, so any higher bits of a wider BigInteger are
        // dropped here.
        long value = input.longValue();

        byteArray[0] = (byte)(value & 0xFF); // Least significant byte
        byteArray[1] = (byte)((value & BYTE1_MASK) >> EIGHT);
        byteArray[2] = (byte)((value & BYTE2_MASK) >> SIXTEEN);
        byteArray[3] = (byte)((value & BYTE3_MASK) >> TWENTY_FOUR);
        byteArray[4] = (byte)((value & BYTE4_MASK) >> THIRTY_TWO);
        byteArray[5] = (byte)((value & BYTE5_MASK) >> SHIFT_40);
        byteArray[6] = (byte)((value & BYTE6_MASK) >> SHIFT_48);
        // For 2^64-1 the long is -1; the mask clears bit 63, so this byte is 0x7F until the sign
        // test below restores 0xFF.
        byteArray[7] = (byte)((value & BYTE7_LOW7_MASK) >> SHIFT_56); // Most significant byte

        if (input.testBit(SIGN_BIT_INDEX)) {
            byteArray[7] |= SIGN_BYTE;
        }

        return byteArray;
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 2909:
                return "ZipEightByteInteger value: " + this.value;
            case 1:
                BigInteger value = this.value;
                return (byte[])convert(101066, value);
            case 3:
                return this.value;
            case 1248:
                Object obj = args[0];
                // Gives false for null or another type. Otherwise it compares this value with the
                // BigInteger that the other instance returns from its own Qqj, which routes into
                // this same switch.
                return (obj != null) && (obj instanceof EightByteInteger) && this.value
                       .equals((BigInteger)((EightByteInteger)obj).Qqj(230537));
            case 1772:
                return this.value.hashCode();
            case 2:
                return this.value.longValue();
            default:
                return null;
        }
    }

    public static Object convert(int code, Object... args) {
        // Branches take a Long, a BigInteger, or a byte array with an optional Integer offset;
        // branches without an offset read from index 0.
        switch (code % (0xb0918c43 ^ DispatchKey.seed())) {
            case 9:
                return getByteArray(BigInteger.valueOf(((Long)args[0])));
            case 10:
                return getByteArray((BigInteger)args[0]);
            case 11:
                return ((Long)convert(290548, (byte[])args[0], 0));
            case 12:
                return getBigInteger((byte[])args[0], ((Integer)args[1]))
                       .longValue();
            case 13:
                return getBigInteger((byte[])args[0], 0);
            case 14:
                return getBigInteger((byte[])args[0], ((Integer)args[1]));
            default:
                return null;
        }
    }

    public Object Qqj(int code, Object... args) {
        return dispatch(code, args);
    }

    public boolean equals(Object paramObject) {
        return ((Boolean)dispatch(225466, paramObject));
    }

    public int hashCode() {
        return ((Integer)dispatch(128092));
    }

    public String toString() {
        return ((String)dispatch(280813));
    }
}
