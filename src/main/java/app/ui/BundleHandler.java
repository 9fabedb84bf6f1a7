package app.ui;

/** Told of the outcome of a custom action: its progress, result or error, with the action's extras. */
public interface BundleHandler {

    Object invoke(int code, Object... args);
}
