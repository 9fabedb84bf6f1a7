/*
 * Groups three integer color identifier constants referenced by UI code.
 */
package app.ui;

public final class ColorIds2 {

    public static final int colorBackground = 2131034112;

    public static final int colorDivider = 2131034114;

    public static final int colorSurface = 2131034113;
}
