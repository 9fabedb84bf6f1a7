/*
 * Holds two six-entry integer tables and two sets of index constants, A and B, each set naming
 * every position from 0 through 5 exactly once.
 */
package app.ui;

public final class AttrSlots {
    public static final int[] customAttrIds = {
            2130968734, 2130968735, 2130968736,
            2130968737, 2130968738, 2130968739
    };
    public static final int platformAttrIds[] = {
            16844082, 16844083, 16844095,
            2130968732, 2130968740, 2130968741
    };
    /**
     * The A and B sets carry identical values, so either set can index either array, and every
     * valid index stays below six.
     */
    public static final int slotZeroA = 0;
    public static final int slotFiveA = 5;
    public static final int slotFourA = 4;
    public static final int slotThreeA = 3;
    public static final int slotOneA = 1;
    public static final int slotTwoA = 2;

    public static final int slotThreeB = 3;
    public static final int slotFiveB = 5;
    public static final int slotTwoB = 2;
    public static final int slotFourB = 4;
    public static final int slotOneB = 1;
    public static final int slotZeroB = 0;

}
