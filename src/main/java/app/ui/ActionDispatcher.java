/*
 * Contract for applying menu item changes and dispatching coded actions.
 */
package app.ui;

import java.util.ArrayList;

public interface ActionDispatcher {
    boolean applyChanges(ArrayList<MenuItemData> items, ArrayList<Boolean> highlighted);

    Object dispatch(int id, Object... args);
}
