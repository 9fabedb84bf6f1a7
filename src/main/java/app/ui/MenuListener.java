/*
 * Callback for menu visibility changes, plus a generic int-coded dispatch entry.
 */
package app.ui;

public interface MenuListener {
    void onMenuVisibilityChanged(boolean isVisible);
    Object dispatch(int op, Object... args);
}
