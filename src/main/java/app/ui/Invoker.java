package app.ui;

/**
 * An algorithm reached through one entry point; the code picks the operation.
 */
public interface Invoker {

    Object invoke(int code, Object... args);
}
