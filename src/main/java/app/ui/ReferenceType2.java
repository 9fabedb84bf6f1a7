package app.ui;

/**
 * The type of a collection class and the type of its elements.
 */
public final class ReferenceType2 extends TypeBase {
    public final JavaType elementType;

    public ReferenceType2(Class<?> collectionClass, JavaType elementType, Object valueHandler, Object typeHandler) {
        super(collectionClass, elementType.hashCode(), valueHandler, typeHandler);
        this.elementType = elementType;
    }

    @Override
    public JavaType _narrow(Class<?> subclass) {
        return new ReferenceType2(subclass, elementType, _valueHandler, _typeHandler);
    }

    @Override
    public JavaType narrowContent(Class<?> contentClass) {
        return contentClass == elementType.getRawClass() ? this
                : new ReferenceType2(_class, elementType.narrowTo(contentClass), _valueHandler, _typeHandler);
    }

    @Override
    public JavaType widenContent(Class<?> contentClass) {
        return contentClass == elementType.getRawClass() ? this
                : new ReferenceType2(_class, elementType.widenTo(contentClass), _valueHandler, _typeHandler);
    }

    @Override
    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20:
                return ((Integer) args[0]) == 0 ? elementType : null;
            case 21:
                return 1;
            case 22:
                return ((Integer) args[0]) == 0 ? "E" : null;
            case 24:
                return elementType;
            case 39:
                return true;
            case 49:
                return _class.getName() + "<" + elementType.invoke(49) + ">";
            case 54:
                return new ReferenceType2(_class, elementType, _valueHandler, args[0]);
            case 55:
                return new ReferenceType2(_class, elementType, args[0], _typeHandler);
            case 1248: {
                Object other = args[0];
                return other == this || (other != null && other.getClass() == getClass()
                        && _class == ((ReferenceType2) other)._class
                        && elementType.equals(((ReferenceType2) other).elementType));
            }
            case 2909:
                return "[collection type; class " + _class.getName() + ", contains " + elementType + "]";
            default:
                return super.invoke(code, args);
        }
    }
}
