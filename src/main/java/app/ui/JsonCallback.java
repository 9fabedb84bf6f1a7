package app.ui;

/**
 * An object that writes itself into a value store when the store is converted to or from JSON.
 */
public interface JsonCallback {
    Object dispatch(int code, Object... args);

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
