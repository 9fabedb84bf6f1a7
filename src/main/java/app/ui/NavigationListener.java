package app.ui;

/** Told which item of the action bar's navigation list the user picked. */
public interface NavigationListener {

    boolean onNavigationItemSelected(int itemPosition, long itemId);
}
