package app.ui;

import android.view.MenuItem;

/** Told when a navigation item is selected; returns whether to show the item as selected. */
public interface NavigationSelectListener {

    boolean onNavigationItemSelected(MenuItem item);
}
