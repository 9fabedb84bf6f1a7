package app.ui;

import android.view.MenuItem;

/** Told when an item of a popup menu is clicked; true means the click was handled. */
public interface PopupListener {

    boolean onMenuItemClick(MenuItem item);
}
