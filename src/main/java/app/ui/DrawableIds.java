package app.ui;

/** Drawables of the bottom navigation item view. */
public final class DrawableIds {

    public static final int itemBackground = R.drawable.design_bottom_navigation_item_background;

    private DrawableIds() {
    }
}
