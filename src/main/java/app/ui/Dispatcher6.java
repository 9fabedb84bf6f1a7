package app.ui;

/**
 * Describes a dispatch interface which accepts an opcode/arguments pair and
 * returns a result
 */
public interface Dispatcher6 {
    /**
     * Each implementation defines which opcodes it handles and their results.
     */
    public Object dispatch(int opcode, Object ... args);
}
