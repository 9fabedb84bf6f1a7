package app.ui;

public interface Invocable {
    /**
     * Single entry point; the id picks the operation and args carry its inputs.
     */
    Object invoke(int id, Object... args);
}
