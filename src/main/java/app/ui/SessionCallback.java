package app.ui;

/**
 * Listener of a plug-in: code 724 hands it each token of the plug-in's namespace.
 */
public interface SessionCallback {
    Object dispatch(int code, Object... args);
}
