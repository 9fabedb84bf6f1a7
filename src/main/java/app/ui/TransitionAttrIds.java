/*
 * Names nine int constants in no numeric order; six match ATTRS_PRIMARY in ThemeAttrIds and the
 * other three match the last three entries of ATTRS_SECONDARY.
 */
package app.ui;

public final class TransitionAttrIds {
    public static final int ATTR_ZERO = 2130968736;
    public static final int ATTR_FIRST = 2130968734;
    public static final int ATTR_SECOND = 2130968737;
    public static final int ATTR_THIRD = 2130968738;
    public static final int ATTR_FOURTH = 2130968739;
    public static final int ATTR_FIFTH = 2130968735;
    public static final int ATTR_SIXTH = 2130968741;
    public static final int ATTR_SEVENTH = 2130968732;
    public static final int ATTR_EIGHTH = 2130968740;
}
