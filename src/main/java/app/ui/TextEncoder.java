package app.ui;

/**
 * A string encoder that also takes any object, which must be a string, and answers its other
 * operations through dispatch.
 */
public interface TextEncoder extends StringEncoder {

    Object encode(Object source) throws DispatchException;

    Object dispatch(int code, Object... args);
}
