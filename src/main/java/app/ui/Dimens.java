package app.ui;

/** Dimensions of the action bar tabs and the menu popups. */
public final class Dimens {

    public static final int dimenValue = R.dimen.abc_action_bar_stacked_tab_max_width;
    public static final int dimenAlt = R.dimen.abc_action_bar_stacked_max_height;
    /** Smallest screen width from which submenus cascade. */
    public static final int popupSizeThreshold = R.dimen.abc_cascading_menus_min_smallest_width;

    private Dimens() {
    }
}
