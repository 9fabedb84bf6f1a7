/*
 * Holds nine fixed int constants, ranging from 2130968732 to 2130968741, with no methods or state.
 */
package app.ui;

public final class AttrIds3 {
    public static final int dividerAttr = 2130968740;
    public static final int elevationAttr = 2130968738;
    public static final int marginAttr = 2130968732;
    public static final int colorAttr = 2130968737;
    public static final int itemIconAttr = 2130968741;
    public static final int naviconAttr = 2130968736;
    public static final int paddingAttr = 2130968739;
    public static final int shadowAttr = 2130968735;
    public static final int titleAttr = 2130968734;
}
