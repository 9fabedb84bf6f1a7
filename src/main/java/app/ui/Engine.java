package app.ui;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * Builds the {@link JavaType} of a class or reflected type: a map type for maps, a plain type
 * otherwise. Type parameters and type variables count as their raw class.
 */
public final class Engine {
    public static final Engine INSTANCE = new Engine();

    private Engine() {
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 54:
                return INSTANCE;
            default:
                return null;
        }
    }

    public static Object forId(int code, Object... args) {
        return dispatchStatic(code, args);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 35:
                return INSTANCE.constructType((Type) args[0]);
            case 74:
                // The type of a value about which nothing is known.
                return INSTANCE.constructType(Object.class);
            default:
                return null;
        }
    }

    public static JavaType lookup(Type type) {
        return INSTANCE.constructType(type);
    }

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
