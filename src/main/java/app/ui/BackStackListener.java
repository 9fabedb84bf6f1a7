/*
 * Declares an integer-keyed action dispatcher and a back-stack change callback.
 */
package app.ui;

public interface BackStackListener {
  Object dispatch(int action, Object... args);

  void onBackStackChanged();
}
