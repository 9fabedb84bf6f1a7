/*
 * Forwards a lifecycle event from a source to a MethodCaller in two passes, first with the flag
 * false and then with it true, through a single dispatch case.
 */
package app.ui;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class CallbackDispatcher3 implements Bindable {
  public final MethodCaller delegate;

  public CallbackDispatcher3(MethodCaller methodCaller) {
    delegate = methodCaller;
  }

  private Object handle(int i, Object... varArgs) {
    switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 471:
        DataSource source = (DataSource) varArgs[0];
        LifecycleEvent event = (LifecycleEvent) varArgs[1];
        // The false pass runs before the true pass; both get the same source and event and a null
        // last argument.
        delegate.callMethods(source, event, false, null);
        delegate.callMethods(source, event, true, null);
        return null;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int s, Object... varArgs) {
    return handle(s, varArgs);
  }
}
