package app.ui;

/**
 * Options whose fields are read through one selector-based entry point.
 */
public interface TestEventSink {
    Object dispatch(int key, Object... args);
}
