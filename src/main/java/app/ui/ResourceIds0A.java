/*
 * Holds five compile-time resource ID constants in the 0x7f0a range, each named by its own hex
 * value.
 */
package app.ui;

/** Resource identifiers in the 0x7f0a range. */
public final class ResourceIds0A {
    /**
     * Entries are 0x00, 0x01, 0x04, 0x05 and 0x0a.
     */
    public static final int RES_7F0A0000 = 0x7f0a0000;
    public static final int RES_7F0A000A = 0x7f0a000a;
    public static final int RES_7F0A0005 = 0x7f0a0005;
    public static final int RES_7F0A0004 = 0x7f0a0004;
    public static final int RES_7F0A0001 = 0x7f0a0001;
}
