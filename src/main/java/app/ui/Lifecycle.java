package app.ui;

/**
 * A resource that is initialized once and may be shut down when no longer required.
 */
public interface Lifecycle {

    /**
     * Takes a command code and its arguments; the meaning of each code is up to the
     * implementation.
     */
    Object dispatch(int receiver, Object... parameters);

    /**
     * Initialize the resource such that it is ready to use.
     */
    void initialize() throws Exception;

    /**
     * Shutdown the resource.
     */
    void shutdown() throws Exception;

}
