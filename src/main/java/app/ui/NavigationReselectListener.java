package app.ui;

import android.view.MenuItem;

/** Told when the navigation item that is already selected is selected again. */
public interface NavigationReselectListener {

    void onNavigationItemReselected(MenuItem item);
}
