/*
 * Decides whether a reflected Method passes a filter built on ReflectionMethodChecker's dispatch.
 * On its own case it accepts if the parent check passes and rejects if ErrorLogger's check fails.
 * Otherwise it accepts only methods whose return type is a Collection or Map, and passes other
 * codes to the parent in reduced form.
 */
package app.ui;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Map;

@Deprecated
public final class CollectionGetterFilter extends ReflectionMethodChecker {

  @Override
  public Object dispatch(int code, Object... args) {
    return handleZ(code, args);
  }

  private Object handleZ(int code, Object... args) {
    int reduced = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
    switch (reduced) {
      case 1999:
        Method m = (Method) args[0];
        boolean ret = (boolean) super.dispatch(235691, m);
        if (ret) return true;

        ret = (boolean) ErrorLogger.dispatchStatic(69493, m);
        if (ret == false) return false;

        Class<?> rawRet = m.getReturnType();

        // Otherwise accepted only when the return type is a Collection or a Map
        return Collection.class.isAssignableFrom(rawRet)
            || Map.class.isAssignableFrom(rawRet);
      default:
        break;
    }
    return super.dispatch(reduced, args);
  }
}
