/*
 * A Runnable that, when run, passes its owner component, key and timeout to a static
 * SessionComponent entry point. run() and dispatch share one switch, keyed on the call id modulo a
 * DispatchSeed-derived divisor.
 */
package app.ui;

public final class DelayedCall implements Runnable {
  public final SessionComponent owner;
  public final String key;
  public final long timeout;

  public DelayedCall(SessionComponent editor, String key, long timeout) {
    this.owner = editor;
    this.key = key;
    this.timeout = timeout;
  }

  private Object runDelayed(int callId, Object... params) {
    switch (callId % (0xb0918c43 ^ DispatchSeed.value())) {
      case 2626:
        // All three fields go through unchanged, and the runnable keeps no other state.
        SessionComponent.recordDelayed(265282, owner, key, timeout);
        return null;
      default: return null;
    }
  }

  @Override
  public void run() {
    runDelayed(315268);
  }

  public Object dispatch(int methodId, Object... arguments) {
    return runDelayed(methodId, arguments);
  }
}
