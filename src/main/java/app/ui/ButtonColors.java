package app.ui;

/** Color state lists of the themed sign-in button: text for the dark and light schemes, and the tint. */
public final class ButtonColors {

    public static final int text = R.color.common_google_signin_btn_text_dark;
    public static final int textAlt = R.color.common_google_signin_btn_text_light;
    public static final int tint = R.color.common_google_signin_btn_tint;

    private ButtonColors() {
    }
}
