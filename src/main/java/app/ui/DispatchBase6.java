package app.ui;

/**
 * Base class for dispatchers.
 */
public abstract class DispatchBase6 {

    /**
     * Subclasses route every call through this single entry point by code.
     */
    public abstract Object dispatch(int method, Object... args);
}
