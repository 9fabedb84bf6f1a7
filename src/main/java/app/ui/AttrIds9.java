/*
 * Holds nine integer attribute identifier constants as public static finals; they are compile-time
 * constants, so code that references them has these values inlined when it is compiled.
 */
package app.ui;

public final class AttrIds9 {
    public static final int attrIdH = 2130968740;
    public static final int attrIdK = 2130968738;
    public static final int attrIdM = 2130968732;
    public static final int attrIdLowerC = 2130968737;
    public static final int attrIdLowerI = 2130968741;
    public static final int attrIdLowerN = 2130968736;
    public static final int attrIdLowerQ = 2130968739;
    public static final int attrIdLowerS = 2130968735;
    public static final int attrIdLowerT = 2130968734;
}
