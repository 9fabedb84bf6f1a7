/*
 * Holds compile-time resource ID constants in the 0x7f0f range, each named by its own hex value.
 * Since the values are inlined into the classes that read them, those classes must be recompiled
 * after a change.
 */
package app.ui;

/**
 * Resource identifiers in the 0x7f0f range.
 */
public final class StringResourceIds {
    /**
     * The two blocks together hold 19 distinct entries in three runs: 0x04 to 0x0b, 0x18 to 0x20,
     * and 0x52 to 0x53.
     */
    public static final int RES_7F0F001A = 0x7f0f001a;
    public static final int RES_7F0F0019 = 0x7f0f0019;
    public static final int RES_7F0F000B = 0x7f0f000b;
    public static final int RES_7F0F0009 = 0x7f0f0009;
    public static final int RES_7F0F0004 = 0x7f0f0004;
    public static final int RES_7F0F0052 = 0x7f0f0052;
    public static final int RES_7F0F0020 = 0x7f0f0020;
    public static final int RES_7F0F001C = 0x7f0f001c;

    public static final int RES_7F0F0008 = 0x7f0f0008;
    public static final int RES_7F0F001D = 0x7f0f001d;
    public static final int RES_7F0F001F = 0x7f0f001f;
    public static final int RES_7F0F0018 = 0x7f0f0018;
    public static final int RES_7F0F001E = 0x7f0f001e;
    public static final int RES_7F0F0053 = 0x7f0f0053;
    public static final int RES_7F0F0007 = 0x7f0f0007;
    public static final int RES_7F0F000A = 0x7f0f000a;
    public static final int RES_7F0F0006 = 0x7f0f0006;
    public static final int RES_7F0F0005 = 0x7f0f0005;
    public static final int RES_7F0F001B = 0x7f0f001b;
}
