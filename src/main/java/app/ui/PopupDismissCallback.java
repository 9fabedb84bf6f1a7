/*
 * Callback for when a popup menu is dismissed, which receives the PopupMenuWrapper concerned,
 * along with a generic code-based dispatch entry.
 */
package app.ui;

public interface PopupDismissCallback {
    Object dispatch(int i, Object... args);

    void onDismiss(PopupMenuWrapper popupMenuWrapper);
}
