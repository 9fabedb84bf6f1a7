package app.ui;

import android.view.MenuItem;

/** An item of a menu shown in a list. */
public interface ListItem extends MenuItem {
}
