package app.ui;

/** Theme attributes holding the default styles of the tinted widgets. */
public final class StyleAttrs {

    public static final int autoCompleteTextViewStyle = R.attr.autoCompleteTextViewStyle;
    public static final int checkboxStyle = R.attr.checkboxStyle;

    private StyleAttrs() {
    }
}
