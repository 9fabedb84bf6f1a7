package app.ui;

import java.lang.reflect.Array;

/**
 * The type of a Java array: its component type decides the raw array class.
 */
public final class ArrayType extends TypeBase {
    public final JavaType componentType;

    public ArrayType(JavaType componentType, Object valueHandler, Object typeHandler) {
        super(Array.newInstance(componentType.getRawClass(), 0).getClass(), componentType.hashCode(),
                valueHandler, typeHandler);
        this.componentType = componentType;
    }

    public static ArrayType construct(JavaType componentType) {
        return new ArrayType(componentType, null, null);
    }

    @Override
    public JavaType _narrow(Class<?> subclass) {
        if (!subclass.isArray()) {
            throw new IllegalArgumentException("Incompatible narrowing operation: trying to narrow "
                    + this + " to class " + subclass.getName());
        }
        return new ArrayType(Engine.INSTANCE.constructType(subclass.getComponentType()), _valueHandler, _typeHandler);
    }

    @Override
    public JavaType narrowContent(Class<?> contentClass) {
        return contentClass == componentType.getRawClass() ? this
                : new ArrayType(componentType.narrowTo(contentClass), _valueHandler, _typeHandler);
    }

    @Override
    public JavaType widenContent(Class<?> contentClass) {
        return contentClass == componentType.getRawClass() ? this
                : new ArrayType(componentType.widenTo(contentClass), _valueHandler, _typeHandler);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20:
                return ((Integer) args[0]) == 0 ? componentType : null;
            case 21:
                return 1;
            case 22:
                return ((Integer) args[0]) == 0 ? "E" : null;
            case 24:
                return componentType;
            case 36:
            case 39:
                return true;
            case 38:
                // An array can always be created.
                return true;
            case 28: {
                StringBuilder sb = (StringBuilder) args[0];
                sb.append('[');
                return componentType.invoke(28, sb);
            }
            case 26: {
                StringBuilder sb = (StringBuilder) args[0];
                sb.append('[');
                return componentType.invoke(26, sb);
            }
            case 49:
                return _class.getName();
            case 54:
                return new ArrayType(componentType, _valueHandler, args[0]);
            case 55:
                return new ArrayType(componentType, args[0], _typeHandler);
            case 1248: {
                Object other = args[0];
                return other == this || (other != null && other.getClass() == getClass()
                        && componentType.equals(((ArrayType) other).componentType));
            }
            case 2909:
                return "[array type, component type: " + componentType + "]";
            default:
                return super.invoke(code, args);
        }
    }
}
