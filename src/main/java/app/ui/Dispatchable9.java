package app.ui;

public interface Dispatchable9 {
    String getName();

    /**
     * Single entry point; the code selects the operation and args carry its inputs.
     */
    Object dispatch(int code, Object... args);
}
