package app.ui;

import android.widget.ListView;

/**
 * Owns a list that takes focus once it is shown: a posted FocusNotifier tells the list that it is
 * focusable.
 */
public class FocusOwner {

    /** The list, or null until it is created. */
    public ListView view;
}
