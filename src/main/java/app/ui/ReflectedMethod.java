/*
 * Adapts a static Method into a BaseConverter: parse sends the string to invoke, whose matching
 * branch calls the method with that string, and other selectors go to the superclass. Any
 * Throwable, checked ones included, propagates unwrapped.
 */
package app.ui;

import java.lang.reflect.Method;

public final class ReflectedMethod extends BaseConverter {
    public final Method method;

    public ReflectedMethod(Method method) {
        super(method.getDeclaringClass());
        this.method = method;
    }

    @Override
    public Object parse(String value, DeserializerContext context) throws Exception {
        return invoke(186324, value, context);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    private Object invoke(int selector, Object... args) {
        try {
            // The selector is reduced by a runtime key before choosing a branch.
            int reduced = selector % (0xb0918c43 ^ DispatchKey.seed());
            switch (reduced) {
                case 2:
                {
                    String value = (String) args[0];
                    DeserializerContext context = (DeserializerContext) args[1];
                    // A null receiver works only for a static method taking one String-compatible
                    // parameter. An exception thrown by the method arrives wrapped in
                    // InvocationTargetException and is rethrown as is.
                    return method.invoke(null, value);
                }
                default:
                    // The superclass receives the reduced value, not the original selector.
                    return super.dispatch(reduced, args);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
