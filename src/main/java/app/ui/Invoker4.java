package app.ui;

public interface Invoker4 {
    /**
     * Single entry point; implementations pick their behavior from the opcode.
     */
    Object dispatch(int opcode, Object... args);
}
