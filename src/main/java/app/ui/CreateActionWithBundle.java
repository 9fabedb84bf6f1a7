/*
 * Holds a presenter and a saved-state Bundle. When invoked, it looks up the presenter's fragment
 * lifecycle and calls onCreate on it with that Bundle.
 */
package app.ui;

import android.os.Bundle;

public final class CreateActionWithBundle implements ViewBinder {

  public final ViewPresenter host;
  public final Bundle bundle;

  public CreateActionWithBundle(ViewPresenter host, Bundle bundle) {
    this.host = host;
    this.bundle = bundle;
  }

  @Override
  public Object invoke(int op, Object... varargs) {
    return dispatchOnCreate(op, varargs);
  }

  private Object dispatchOnCreate(int op, Object... varargs) {
    // The remainder of op against a divisor mixed from XorShiftRandom.nextInt() picks the branch.
    // One branch runs onCreate and returns null, another returns 1, and any other remainder
    // returns null.
    int n = op % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (n) {
      case 853:
        FragmentLifecycle target = (FragmentLifecycle) varargs[0];
        FragmentLifecycle lifecycle = (FragmentLifecycle) ViewPresenter.dispatchStatic(167395, host);
        lifecycle.onCreate(bundle);
        break;
      case 842:
        return 1;
      default:
        return null;
    }
    return null;
  }
}
