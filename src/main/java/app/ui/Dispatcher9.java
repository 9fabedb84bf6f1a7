package app.ui;

/**
 * Entry point for code-based dynamic dispatch.
 */
public interface Dispatcher9 {
  /**
   * args are positional and cast by the receiver, so their order and types must match the selected
   * operation; unhandled codes may yield null.
   */
  Object dispatch(int code, Object... args);
}
