/*
 * Holds small int constants and two six-element int arrays for use elsewhere; several constants
 * share the values 0 through 5, so they can't be told apart by value.
 */
package app.ui;

public final class ThemeAttrIds {
    public static final int COUNT_ZERO = 0;
    public static final int COUNT_ONE = 1;
    public static final int COUNT_TWO = 2;
    public static final int STATE_THREE = 3;
    public static final int STATE_FOUR = 4;
    public static final int STATE_FIVE = 5;
    public static final int MODE_NONE = 0;
    public static final int MODE_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int LEVEL_FIVE = 5;

    /**
     * The six values are consecutive, and each one also appears in TransitionAttrIds.
     */
    public static final int[] ATTRS_PRIMARY = {
        2130968734,
        2130968735,
        2130968736,
        2130968737,
        2130968738,
        2130968739
    };

    public static final int[] ATTRS_SECONDARY = {
        16844082,
        16844083,
        16844095,
        2130968732,
        2130968740,
        2130968741
    };
}
