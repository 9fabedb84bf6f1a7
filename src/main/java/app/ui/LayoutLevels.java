/*
 * Holds int level constants and two attribute id arrays. Each value from 0 to 5 is defined under
 * two names, so the two names of a pair compare equal.
 */
package app.ui;

public final class LayoutLevels {
    public static final int levelZero = 0;
    public static final int levelBase = 0;
    public static final int levelOne = 1;
    public static final int levelReady = 1;
    public static final int levelTwo = 2;
    public static final int levelDone = 2;
    public static final int levelThree = 3;
    public static final int levelFive = 3;
    public static final int levelFour = 4;
    public static final int levelSix = 4;
    public static final int levelFive2 = 5;
    public static final int levelSeven = 5;

    /**
     * Each array holds six ids in a fixed order.
     */
    public static final int[] styleableAttrsA = new int[] {
            2130968734, 2130968735,
            2130968736, 2130968737,
            2130968738, 2130968739
    };
    public static final int[] styleableAttrsB = new int[] {
            16844082, 16844083,
            16844095, 2130968732,
            2130968740, 2130968741
    };
}
