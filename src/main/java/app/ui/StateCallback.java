package app.ui;


/**
 * Callback given a menu and a flag when its state changes.
 */
public interface StateCallback {
    Object dispatch(int code, Object... args);

    void onStateChanged(MenuBuilder source, boolean flag);
}
