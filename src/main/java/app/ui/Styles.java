package app.ui;

/** Style resources of the app's views. */
public final class Styles {

    /** Theme of a bottom sheet dialog when the app theme names none. */
    public static final int defaultDialogTheme = R.style.Theme_Design_Light_BottomSheetDialog;

    private Styles() {
    }
}
