package app.ui;

/**
 * An object whose operations are reached through a coded dispatch.
 */
public interface Dispatcher8 {
    Object dispatch(int code, Object... args);
}
