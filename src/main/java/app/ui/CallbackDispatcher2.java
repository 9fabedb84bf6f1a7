/*
 * Keeps an array of MethodCaller and, for one dispatch case, calls every caller with the
 * DataSource and LifecycleEvent from the arguments in two full passes.
 */
package app.ui;

import android.support.annotation.RestrictTo;

/**
 * Runs every method caller twice over the same flag map: first with the flag off, then with it on.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CallbackDispatcher2 implements Bindable {
  public final MethodCaller[] callbacks;

  public CallbackDispatcher2(MethodCaller[] callers) {
    callbacks = callers;
  }

  private Object dispatchCallbacks(int id, Object... args) {
    switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 471: {
        DataSource dataSource = (DataSource) args[0];
        LifecycleEvent event = (LifecycleEvent) args[1];

        // The same FlagMap instance goes to every call in both passes, so anything a caller
        // records in it during the first pass is still there in the second.
        final FlagMap flags = new FlagMap();
        for (MethodCaller caller : callbacks) {
          caller.callMethods(dataSource, event, false, flags);
        }
        // The second pass starts only after every caller has run with false.
        for (MethodCaller caller : callbacks) {
          caller.callMethods(dataSource, event, true, flags);
        }
        return null;
      }
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return dispatchCallbacks(id, args);
  }
}
