package app.ui;

/**
 * Receives the result of a task that completed successfully.
 */
public interface EventSink2<TResult> {
    void sendEvent(TResult event);

    Object dispatch(int opcode, Object... args);
}
