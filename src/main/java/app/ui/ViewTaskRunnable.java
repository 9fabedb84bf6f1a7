/*
 * A Runnable that, when run, passes its component context and callback to ComponentContext's
 * static dispatch and then releases the context.
 */
package app.ui;

public final class ViewTaskRunnable implements Runnable {

  @Override
  public final void run() {
    runTask(106840);
  }

  public Object dispatch(int code, Object... args) {
    return runTask(code, args);
  }

  private Object runTask(int code, Object... args) {
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 2626:
      ComponentContext.dispatchStatic(126356, target, callback);
        // release runs after the dispatch call, so the context is released only if that call
        // returns without throwing.
        target.release();
        break;
      default:
        break;
    }

    return null;
  }

  public ViewTaskRunnable(ComponentContext mComponentContext, CallbackB action) {
    this.target = mComponentContext;
    this.callback = action;
  }

  public final ComponentContext target;
  public final CallbackB callback;
}
