package app.ui;

public interface Invoker2 {
  /**
   * Single entry point; implementations pick their behavior from the opcode.
   */
  Object dispatch(int opcode, Object... args);
}
