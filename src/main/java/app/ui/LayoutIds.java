/*
 * Integer constants under LAYOUT_ names, plus menuItemView, which takes its value from R.layout
 * rather than a literal.
 */
package app.ui;

public final class LayoutIds {

	public static final int LAYOUT_K = 2131427384;

	public static final int LAYOUT_M = 2131427370;

	public static final int LAYOUT_SMALL_C = 2131427383;
	public static final int LAYOUT_SMALL_N = 2131427379;
	public static final int LAYOUT_SMALL_S = 2131427378;
	public static final int LAYOUT_SMALL_T = 2131427371;

    /** Layout of one bottom navigation item. */
    public static final int menuItemView = R.layout.design_bottom_navigation_item;
}
