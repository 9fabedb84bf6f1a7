package app.ui;

import app.ui.VN;

/**
 * Callback given a VN source and a flag when state changes.
 */
public interface StateCallback {
    Object dispatch(int code, Object... args);

    void onStateChanged(VN source, boolean flag);
}
