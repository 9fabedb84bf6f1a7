package app.ui;

/** Backgrounds of the themed sign-in button, for the dark and light schemes. */
public final class ButtonDrawables {

    public static final int iconBackground = R.drawable.common_google_signin_btn_icon_dark;
    public static final int iconBackgroundAlt = R.drawable.common_google_signin_btn_icon_light;
    public static final int textBackground = R.drawable.common_google_signin_btn_text_dark;
    public static final int textBackgroundAlt = R.drawable.common_google_signin_btn_text_light;

    private ButtonDrawables() {
    }
}
