/*
 * Holds ten int constants whose values fill the contiguous range 2130771968 to 2130771977,
 * declared out of numeric order and with no other code.
 */
package app.ui;

public final class AttrIds7 {

    public static final int ATTR_M = 2130771968;

    public static final int ATTR_C = 2130771972;

    public static final int ATTR_E = 2130771977;

    public static final int ATTR_H = 2130771975;

    public static final int ATTR_I = 2130771976;

    public static final int ATTR_K = 2130771973;

    public static final int ATTR_N = 2130771971;

    public static final int ATTR_Q = 2130771974;

    public static final int ATTR_S = 2130771970;

    public static final int ATTR_T = 2130771969;
}
