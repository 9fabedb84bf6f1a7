package app.ui;

public interface Dispatcher17 {
    /**
     * Single entry point; the opcode picks the operation and args carry its inputs.
     */
    Object dispatch(int op, Object... args);
}
