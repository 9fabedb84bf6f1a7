/*
 * A Runnable that, when run, passes its target and listener to AppServices.staticDispatch and only
 * then calls target.update(), so the update sees whatever that static call changed. Codes that
 * match no case return null and do nothing.
 */
package app.ui;

public final class DeferredRunnable implements Runnable {
  public final AppServices target;
  public final AppContextHolder2 listener;

  public DeferredRunnable(AppServices target, AppContextHolder2 listener) {
    this.target = target;
    this.listener = listener;
  }

  public Object dispatch(int i, Object... args) {
      return dispatchCase(i, args);
  }

  @Override
  public final void run() {
    dispatchCase(223686, new Object[0]);
  }

  private Object dispatchCase(int i, Object... args) {
    switch (i % (0xb0918c43 ^ DispatchKey.seed())) {
      case 2626: {
        AppServices.staticDispatch(255836, target, listener);
        target.update();
        return null;
      }
    }
    return null;
  }

}
