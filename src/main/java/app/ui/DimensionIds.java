package app.ui;

/** Dimensions of the bottom navigation item view. */
public final class DimensionIds {

    public static final int activeLabelSize = R.dimen.design_bottom_navigation_active_text_size;
    public static final int inactiveLabelSize = R.dimen.design_bottom_navigation_text_size;
    public static final int itemMargin = R.dimen.design_bottom_navigation_margin;

    private DimensionIds() {
    }
}
