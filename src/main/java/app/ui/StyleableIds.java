package app.ui;

/** Styleable attribute sets and indexes used by the compound button and inset frame helpers. */
public final class StyleableIds {

    public static final int[] CompoundButton = R.styleable.CompoundButton;
    public static final int CompoundButton_button = R.styleable.CompoundButton_android_button;
    public static final int CompoundButton_buttonTint = R.styleable.CompoundButton_buttonTint;
    public static final int CompoundButton_buttonTintMode = R.styleable.CompoundButton_buttonTintMode;
    public static final int[] STYLEABLE_ATTRS = R.styleable.ScrimInsetsFrameLayout;
    public static final int INSET_FOREGROUND = R.styleable.ScrimInsetsFrameLayout_insetForeground;

    private StyleableIds() {
    }
}
