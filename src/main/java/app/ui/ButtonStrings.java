package app.ui;

/** Labels of the themed sign-in button. */
public final class ButtonStrings {

    public static final int shortLabel = R.string.common_signin_button_text;
    public static final int longLabel = R.string.common_signin_button_text_long;

    private ButtonStrings() {
    }
}
