package app.ui;

/**
 * The page source of a pager: how many pages there are and the title of each. A pager hands its
 * old and new one to a {@link Callback2}.
 */
public abstract class DataState {

    public abstract int getCount();

    /** The title of the page at position, or null when it has none. */
    public abstract CharSequence getPageTitle(int position);
}
