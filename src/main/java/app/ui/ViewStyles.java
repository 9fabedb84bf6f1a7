package app.ui;

/** Theme attribute holding the default style of the menu's overflow button. */
public final class ViewStyles {

    public static final int defStyleAttr = R.attr.actionOverflowButtonStyle;

    private ViewStyles() {
    }
}
