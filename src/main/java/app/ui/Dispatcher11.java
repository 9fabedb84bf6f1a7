package app.ui;

public interface Dispatcher11 {
  /**
   * Behavior is selected by opcode; the args layout depends on it.
   */
  Object dispatch(int opcode, Object... args);
}
