package app.ui;

/**
 * The attributes SignInButton reads from its layout: the styleable and the indices of its color
 * scheme and size in it.
 */
public final class Styleables {
    public static final int[] signInButton = R.styleable.SignInButton;
    public static final int signInButtonColorScheme = R.styleable.SignInButton_colorScheme;
    public static final int signInButtonSize = R.styleable.SignInButton_buttonSize;

    private Styleables() {
    }
}
