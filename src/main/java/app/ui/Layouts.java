package app.ui;

/** Layout resources of the app's views. */
public final class Layouts {

    /** Bottom sheet dialog frame: a coordinator with a touch-outside view and the sheet. */
    public static final int bottomSheetDialog = R.layout.design_bottom_sheet_dialog;

    private Layouts() {
    }
}
