package app.ui;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/**
 * What introspection found for a bean type: the type, its raw class, and the creators that build
 * it from given argument types.
 */
public class ClassDescriptor {
    public final JavaType type;

    public ClassDescriptor(JavaType type) {
        this.type = type;
    }

    public Class<?> getBeanClass() {
        return type.getRawClass();
    }

    /** The bean's constructor that takes exactly the given argument types, or null. */
    public Constructor<?> getConstructor(Class<?>... argTypes) {
        return (Constructor<?>) dispatch(1, (Object) argTypes);
    }

    /** A static method of the bean that takes exactly the given argument types and returns the bean, or null. */
    public Method getMethod(Class<?>... argTypes) {
        return (Method) dispatch(2, (Object) argTypes);
    }

    /** The same codes as {@link #dispatch}. */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Codes: 1 finds a constructor, 2 a static factory method, 14 gives the bean class as a
     * {@link TypeKey}, 16 gives the type.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                for (Constructor<?> constructor : getBeanClass().getDeclaredConstructors()) {
                    if (Arrays.equals(constructor.getParameterTypes(), (Class<?>[]) args[0])) {
                        return constructor;
                    }
                }
                return null;
            case 2:
                for (Method method : getBeanClass().getDeclaredMethods()) {
                    if (Modifier.isStatic(method.getModifiers())
                            && getBeanClass().isAssignableFrom(method.getReturnType())
                            && Arrays.equals(method.getParameterTypes(), (Class<?>[]) args[0])) {
                        return method;
                    }
                }
                return null;
            case 14:
                return TypeKey.forClass(getBeanClass(), null, null);
            case 16:
                return type;
            default:
                return null;
        }
    }
}
