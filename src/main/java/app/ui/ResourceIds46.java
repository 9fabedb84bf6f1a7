package app.ui;

/** Theme attributes read by the menu, drawer toggle and theme check code. */
public final class ResourceIds46 {

    /** An AppCompat theme defines colorPrimary. */
    public static final int appCompatThemeAttr = R.attr.colorPrimary;
    public static final int homeIndicator = android.R.attr.homeAsUpIndicator;
    public static final int popupStyle = R.attr.actionOverflowMenuStyle;

    private ResourceIds46() {
    }
}
