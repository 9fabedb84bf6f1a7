/*
 * Integer attribute identifiers held as compile-time constants, one for each position name plus an
 * offset, for other code to read.
 */
package app.ui;

public final class AttrIds12 {
    public static final int attrTop = 2130968740;
    public static final int attrBottom = 2130968738;
    public static final int attrStart = 2130968732;
    public static final int attrCenter = 2130968737;
    public static final int attrEnd = 2130968741;
    public static final int attrMiddle = 2130968736;
    public static final int attrLeft = 2130968739;
    public static final int attrRight = 2130968735;

    public static final int attrOffset = 2130968734;
}
