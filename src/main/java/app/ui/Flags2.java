/*
 * Holds integer flag and mask constants and has no behaviour.
 */
package app.ui;

public final class Flags2 {
    public static final int NONE = 0;
    /**
     * Has the same value as NONE, so the two can be used interchangeably.
     */
    public static final int FLAG_ZERO = 0;
    public static final int FLAG_ENABLED = 1;
    public static final int FLAG_TWO_BIT = 2;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_EIGHT = 8;
    public static final int FLAG_SIXTEEN = 16;
    /**
     * MASK_LOW and MASK_NEGATIVE are bitwise complements, so ANDing a value with MASK_LOW keeps
     * only its lowest byte.
     */
    public static final int MASK_LOW = 0x000000FF;
    /**
     * Several constants combine a low flag with a higher bit; for example, 0x401 is 0x400 plus
     * FLAG_ENABLED.
     */
    public static final int FLAG_PAIR = 0x00000401;
    public static final int FLAG_TWO = 0x00001002;
    public static final int FLAG_THREE = 0x00000201;
    public static final int FLAG_QUARTER = 0x00000101;
    public static final int FLAG_ONE = 0x00002002;
    public static final int FLAG_ROUTED = 0x00010004;
    public static final int FLAG_LARGE = 0x00100008;
    public static final int FLAG_MID = 0x00200000;
    public static final int FLAG_HIGH = 0x00400000;
    public static final int FLAG_SPECIAL = 0x00004002;
    public static final int FLAG_ALT = 0x01000010;
    public static final int FLAG_EXTENDED = 0x02000001;
    public static final int MASK_NEGATIVE = 0xFFFFFF00;
}
