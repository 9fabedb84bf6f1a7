package app.ui;

/**
 * An action handed to a component context along with the context it runs against.
 */
public interface CallbackB {
    Object dispatch(int code, Object... args);
}
