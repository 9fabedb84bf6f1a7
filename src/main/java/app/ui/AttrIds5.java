/*
 * Holds nine public int constants with nearby hexadecimal values, declared out of numeric order.
 * Because they are static final compile-time constants, code that uses them gets the values
 * inlined. The class has no behavior.
 */
package app.ui;

public final class AttrIds5 {

    public static final int ATTR_ID_H = 0x7F0400A4;

    public static final int ATTR_ID_I = 0x7F0400A5;

    public static final int ATTR_ID_Q = 0x7F0400A3;
    public static final int ATTR_ID_K = 0x7F0400A2;

    public static final int ATTR_ID_N = 0x7F0400A0;

    public static final int ATTR_ID_S = 0x7F04009F;

    public static final int ATTR_ID_T = 0x7F04009E;

    public static final int ATTR_ID_C = 0x7F0400A1;

    public static final int ATTR_ID_M = 0x7F04009C;
}
