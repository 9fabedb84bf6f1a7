package app.ui;

/**
 * A plug-in of the token client: it follows the connection's life cycle and takes the tokens of
 * its own namespace, which code 701 hands it with the event that brought them.
 */
public interface SessionListener extends Listener4 {
    @Override
    Object dispatch(int code, Object... args);

    /** Namespace of the tokens that the plug-in takes. */
    String getSourceName();
}
