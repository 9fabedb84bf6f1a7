package app.ui;

import java.lang.reflect.Modifier;

/**
 * A Java type as the JSON binding sees it: the raw class, plus the handlers that a serializer or
 * deserializer attached to it. Coded queries go through {@link #invoke}; subclasses answer their
 * own codes and pass the rest on.
 */
public abstract class JavaType {
    public final Class<?> _class;
    public final int _hashCode;
    public final Object _valueHandler;
    public final Object _typeHandler;

    public JavaType(Class<?> raw, int additionalHash, Object valueHandler, Object typeHandler) {
        _class = raw;
        _hashCode = raw.getName().hashCode() + additionalHash;
        _valueHandler = valueHandler;
        _typeHandler = typeHandler;
    }

    public final Class<?> getRawClass() {
        return _class;
    }

    public final Class<?> rawClass() {
        return _class;
    }

    /** This type with the given subclass as its raw class; this itself when it already is. */
    public JavaType narrowTo(Class<?> subclass) {
        if (subclass == _class) {
            return this;
        }
        if (!_class.isAssignableFrom(subclass)) {
            throw new IllegalArgumentException("Class " + subclass.getName() + " is not assignable to "
                    + _class.getName());
        }
        return _narrow(subclass);
    }

    /** This type with the given superclass as its raw class; this itself when it already is. */
    public JavaType widenTo(Class<?> superclass) {
        if (superclass == _class) {
            return this;
        }
        if (!superclass.isAssignableFrom(_class)) {
            throw new IllegalArgumentException("Class " + _class.getName() + " is not assignable to "
                    + superclass.getName());
        }
        return _narrow(superclass);
    }

    public abstract JavaType _narrow(Class<?> subclass);

    public abstract JavaType narrowContent(Class<?> contentClass);

    public abstract JavaType widenContent(Class<?> contentClass);

    public Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
            case 36:
            case 39:
            case 43:
                // Not a map, an array or a container.
                return false;
            case 20:
            case 22:
            case 24:
            case 29:
                // No contained, content or key type.
                return null;
            case 21:
                return 0;
            case 33:
                // Whether the type has type parameters.
                return (Integer) invoke(21) > 0;
            case 38:
                // Whether instances of the raw class can be created directly.
                return _class.isPrimitive() || _class.isArray()
                        || (_class.getModifiers() & (Modifier.INTERFACE | Modifier.ABSTRACT)) == 0;
            case 41:
                return Modifier.isFinal(_class.getModifiers());
            case 44:
                return _class.isPrimitive();
            case 1772:
                return _hashCode;
            default:
                return null;
        }
    }

    @Override
    public int hashCode() {
        return _hashCode;
    }
}
