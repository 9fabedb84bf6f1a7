/*
 * Holds one style resource id as a compile-time constant.
 */
package app.ui;

public final class ThemeIds {
    public static final int styleId = 2131689555;
}
