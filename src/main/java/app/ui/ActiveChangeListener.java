/*
 * Callback contract pairing a keyed dispatch entry point with a no-argument change notification.
 */
package app.ui;

public interface ActiveChangeListener {
    Object dispatch(int i, Object... objArr);

    void onActiveChanged();
}
