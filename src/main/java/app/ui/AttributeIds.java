/*
 * Two six-entry int arrays of attribute ids, each with named index constants 0 to 5; for example,
 * styleAttrs[styleAttrIndex3] is 2130968737 and themeAttrs[themeAttrIndex3] is 2130968732.
 */
package app.ui;

public final class AttributeIds {
    public static final int[] styleAttrs = {
        2130968734, 2130968735, 2130968736,
        2130968737, 2130968738,
        2130968739
    };
    public static final int[] themeAttrs = {
        16844082, 16844083, 16844095,
        2130968732, 2130968740, 2130968741
    };
    /**
     * Each index constant equals an array position, so adding or reordering array entries changes
     * what that index reads.
     */
    public static final int styleAttrIndex0 = 0;
    public static final int styleAttrIndex1 = 1;
    public static final int styleAttrIndex2 = 2;
    public static final int styleAttrIndex3 = 3;
    public static final int styleAttrIndex4 = 4;
    public static final int styleAttrIndex5 = 5;
    public static final int themeAttrIndex0 = 0;
    public static final int themeAttrIndex1 = 1;
    public static final int themeAttrIndex2 = 2;
    public static final int themeAttrIndex3 = 3;
    public static final int themeAttrIndex4 = 4;
    public static final int themeAttrIndex5 = 5;
}
