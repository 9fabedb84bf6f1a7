package app.ui;

/**
 * Object whose operations are reached through dispatch.
 */
public interface DispatchTarget {

    Object dispatch(int code, Object... args);
}
