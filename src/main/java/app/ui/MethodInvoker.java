/*
 * Wraps a reflected Method with its owner and a display name, and turns reflection failures into
 * unchecked exceptions that name the method.
 */
package app.ui;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Invokes a reflected method and reports failures with the method's name.
 */

public final class MethodInvoker extends MethodInvoker2 {
  public final Receiver owner;
  /** The java method to be invoked. */

  public final Method method;

  public final String methodName;

  public MethodInvoker(Receiver receiver, Method method, String str) {
    // The parameter types go to MethodInvoker2.
    super(method.getParameterTypes());
    owner = receiver;
    this.method = method;
    methodName = str;
  }

  @Override
  public String toString() {
    return (String) dispatch(31331);
  }

  private Object dispatchInvoke2(int n, Object... args) {
      int key = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
      switch (key) {
      case 2909:
          // The text toString produces, for example "save method" when methodName is "save".
          return methodName + " method";
          case 1:
              Object instance = (Object) args[0];
              // args[0] is the target instance and args[1] the argument array handed to
              // Method.invoke.
              Object[] params = (Object[])(args[1]);
              try{
                  return method.invoke(instance, params);
              } catch (IllegalAccessException e) {
                  throw new IllegalAccessError("Illegal access error for " + methodName + " method");
              } catch (InvocationTargetException e) {
                  if (e.getCause() instanceof RuntimeException) {
                      // A RuntimeException thrown by the invoked method is rethrown unwrapped, so
                      // callers see the original type.
                      throw (RuntimeException) e.getCause();
                  }
                  // Any other cause, checked exception or Error, is wrapped with the method name
                  // and kept as the cause.
                  throw new RuntimeException("Invocation exception for " + methodName + " method", e.getCause());
              }

    }
      return super.dispatch(key, args);

  }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchInvoke2(n, args);
    }

}
