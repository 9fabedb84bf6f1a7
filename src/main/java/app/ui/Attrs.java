package app.ui;

/** Theme attributes of the menu popups. */
public final class Attrs {

    public static final int defaultPopupStyle = R.attr.popupMenuStyle;

    private Attrs() {
    }
}
