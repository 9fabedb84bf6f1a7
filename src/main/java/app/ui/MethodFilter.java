/*
 * Exposes its method test only through dispatch: the matching code yields a Boolean, and any other
 * code yields null.
 */
package app.ui;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * Accepts instance methods that take at most two parameters.
 */
public class MethodFilter implements ReflectHandler {
    public MethodFilter() {
    }

    public MethodFilter(MethodFilterAccess access) {
        this();
    }

    @Override
    public Object dispatch(int type, Object... arguments) {
        Object ret = null;
        switch (type % (0xb0918c43 ^ DispatchKey.get())) {
            case 1999:
                {
                    Method method = (Method)arguments[0];
                    // Example: an instance method with three parameters gives false, and so does a
                    // static method with none.
                    ret = !Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length <= 2;
                }
                break;
            default:
                ret = null;break;
        }

        return ret;
    }
}
