/*
 * Exposes five view id resources from R.id as public int constants under upper-case names.
 */
package app.ui;

public final class ViewIds4 {
    public static final int LIST = R.id.list;
    public static final int SPINNER = R.id.spinner;
    public static final int TITLE = R.id.title;
    public static final int TOOLBAR = R.id.toolbar;
    public static final int TAB_BAR = R.id.tab_bar;
}
