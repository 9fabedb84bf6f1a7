/*
 * Holds two layout resource id constants, each named after its value.
 */
package app.ui;

public final class LayoutIds2 {
    public static final int layoutId2131492864 = 2131492864;
    public static final int layoutId2131492865 = 2131492865;
}
