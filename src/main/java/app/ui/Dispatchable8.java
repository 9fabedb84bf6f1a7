package app.ui;

/**
 * Object whose operations are reached through one entry point.
 */
public interface Dispatchable8 {

    Object invoke(int code, Object... args);
}
