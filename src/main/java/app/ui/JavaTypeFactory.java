package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Builds the {@link JavaType} of a class: a map type for maps, a plain type otherwise.
 */
public final class JavaTypeFactory {
    public static final JavaTypeFactory INSTANCE = new JavaTypeFactory();

    private JavaTypeFactory() {
    }

    public static Object forId(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 54:
                return INSTANCE;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 35:
                return constructType((Type) args[0]);
            default:
                return null;
        }
    }

    /** The type of a reflected type; type parameters and variables count as their raw class. */
    public JavaType constructType(Type type) {
        if (type instanceof Class) {
            return constructType((Class<?>) type);
        }
        if (type instanceof ParameterizedType) {
            return constructType((Class<?>) ((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            return constructType(Object[].class);
        }
        return constructType(Object.class);
    }

    public JavaType constructType(Class<?> cls) {
        if (Map.class.isAssignableFrom(cls)) {
            TypeBase object = new TypeBase(Object.class);
            return MapType.of(cls, object, object);
        }
        return new TypeBase(cls);
    }
}
