package app.ui;

import android.content.Context;
import android.os.Looper;

public final class MainLooperCheck {
  public final boolean mainThreadOnly;

  public MainLooperCheck(Context context) {
      // The context is ignored and mainThreadOnly is always false.
      this.mainThreadOnly = false;
  }

  // Operation codes are reduced by the runtime dispatch key
  public static Object looperOp(int i, Object... os) {
    switch (i % (0xb0918c43 ^ DispatchKey.get())) {
      case 2:
        // False on any thread other than the main looper's, including threads with no looper.
        return Looper.myLooper() == Looper.getMainLooper();
      default:
        return null;
    }
  }
}
