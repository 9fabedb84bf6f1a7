package app.ui;

/** Theme attributes of the action bar style and the bottom sheet dialog theme. */
public final class ThemeAttrs {

    public static final int DEF_STYLE = R.attr.actionBarStyle;
    public static final int bottomSheetDialogTheme = R.attr.bottomSheetDialogTheme;

    private ThemeAttrs() {
    }
}
