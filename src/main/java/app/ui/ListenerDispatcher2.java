/*
 * Pairs an integer-keyed dispatch method with binding to a BasePendingResult.
 */
package app.ui;

public interface ListenerDispatcher2 {
  Object dispatch(int code, Object... args);

  void bindListener(BasePendingResult<?> result);
}
