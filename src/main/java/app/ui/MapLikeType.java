/*
 * Describes a generic type built from a raw class with one key type and one value type, as used
 * for map-like containers. Its hash combines the key and value hashes. The key and value fields
 * are final, so narrowing, widening, a class change or a handler change builds a new MapLikeType
 * rather than altering this one. Public methods and the static construct helper forward fixed
 * selectors to dispatch or dispatchStatic, where the remainder modulo a value from XorShiftRandom
 * picks the case. Remainders with no case in dispatch go to the base class, and those in
 * dispatchStatic give null.
 */
package app.ui;

import java.util.Map;

public class MapLikeType extends TypeBase
{
    /*
    /**********************************************************
    /* Member vars
    /**********************************************************
     */

    public final JavaType _keyType;

    public final JavaType _valueType;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    @Deprecated
    public MapLikeType(Class<?> mapType, JavaType keyT, JavaType valueT) {
        // Leaves both the value handler and the type handler null.
        this(mapType, keyT, valueT, null, null);
    }

    public MapLikeType(Class<?> mapType, JavaType keyT, JavaType valueT,
            Object valueHandler, Object typeHandler) {
        // The hash passed up is keyT.hashCode() ^ valueT.hashCode(), so both types must be
        // non-null or this line throws NullPointerException.
        super(mapType, keyT.hashCode() ^ valueT.hashCode(), valueHandler, typeHandler);
        _keyType = keyT;
        _valueType = valueT;
    }

    public static MapLikeType construct(Class<?> rawType,
                                        JavaType keyT, JavaType valueT) {
        // Builds a handler-free map-like type through dispatchStatic; if the selector's remainder
        // matches no case, null comes back.
        return (MapLikeType) dispatchStatic(3216, rawType, keyT, valueT);
    }

    /*
    /**********************************************************
    /* Dispatch
    /**********************************************************
     */

    public Object dispatch(int selector, Object... args)
    {
        // Selector is reduced to an operation index; unknown ones go to the base type
        int index = selector % (0xb0918c43 ^ XorShiftRandom.nextInt());
        Object result;
        switch (index) {
            case 1:
                // Whether the raw class really is a java.util.Map
                result = Map.class.isAssignableFrom(_class);
                break;
            case 2: {
                Class<?> subclass = (Class<?>) args[0];
                result = this;
                // Asking for the class the key already has returns this instead of a new object,
                // so such no-op requests keep identity.
                if (subclass == _keyType.rawClass()) {
                    break;
                }
                // Only the key type changes; the raw class, the value type and both handlers carry
                // over.
                result = new MapLikeType(_class, _keyType.narrowTo(subclass),
                        _valueType, _valueHandler, _typeHandler);
                break;
            }
            case 3: {
                Class<?> subclass = (Class<?>) args[0];
                result = this;
                if (subclass == _keyType.rawClass()) {
                    break;
                }
                result = new MapLikeType(_class, _keyType.widenTo(subclass),
                        _valueType, _valueHandler, _typeHandler);
                break;
            }
            case 4: {
                // Content type handler
                Object h = args[0];
                // Cases 4 to 7 let the value or key type build its own changed copy through
                // invoke, then rebuild this type around it while keeping this type's own handlers.
                result = new MapLikeType(_class, _keyType, (JavaType) _valueType.invoke(41108, h),
                        _valueHandler, _typeHandler);
                break;
            }
            case 5: {
                // Content value handler
                Object h = args[0];
                result = new MapLikeType(_class, _keyType, (JavaType) _valueType.invoke(208483, h),
                        _valueHandler, _typeHandler);
                break;
            }
            case 6: {
                // Key type handler
                Object h = args[0];
                result = new MapLikeType(_class, (JavaType) _keyType.invoke(15844, h), _valueType,
                        _valueHandler, _typeHandler);
                break;
            }
            case 7: {
                // Key value handler
                Object h = args[0];
                result = new MapLikeType(_class, (JavaType) _keyType.invoke(79005, h), _valueType,
                        _valueHandler, _typeHandler);
                break;
            }
            case 8: {
                // Type handler of this type
                Object h = args[0];
                // The constructor takes the value handler before the type handler, so h goes last
                // here and first in the next case.
                result = new MapLikeType(_class, _keyType, _valueType, _valueHandler, h);
                break;
            }
            case 9: {
                // Value handler of this type
                Object h = args[0];
                result = new MapLikeType(_class, _keyType, _valueType, h, _typeHandler);
                break;
            }
            case 16: {
                // Canonical name
                StringBuilder sb = new StringBuilder();
                // The result is the class name followed by <key,value>, each part taken from that
                // type's own invoke, with no space after the comma.
                sb.append(_class.getName());
                if (_keyType != null) {
                    sb.append('<');
                    sb.append((String) _keyType.invoke(129527));
                    sb.append(',');
                    sb.append((String) _valueType.invoke(47419));
                    sb.append('>');
                }
                result = sb.toString();
                break;
            }
            case 18: {
                Class<?> subclass = (Class<?>) args[0];
                // Replaces only the raw class; key, value and handlers carry over unchanged.
                result = new MapLikeType(subclass, _keyType, _valueType,
                        _valueHandler, _typeHandler);
                break;
            }
            case 20: {
                // Type parameter 0 is the key and 1 is the value; any other index gives null,
                // which fits the parameter count of 2 in the next case.
                int typeIndex = (Integer) args[0];
                if (typeIndex == 0) {
                    result = _keyType;
                    break;
                }
                if (typeIndex == 1) {
                    result = _valueType;
                    break;
                }
                result = null;
                break;
            }
            case 21:
                result = 2;
                break;
            case 22: {
                // The two parameters are named K and V by the same index rule; other indexes give
                // null.
                int typeIndex = (Integer) args[0];
                if (typeIndex == 0) {
                    result = "K";
                    break;
                }
                if (typeIndex == 1) {
                    result = "V";
                    break;
                }
                result = null;
                break;
            }
            case 24:
                result = _valueType;
                break;
            case 26: {
                // Erased signature
                StringBuilder sb = (StringBuilder) args[0];
                // Writes the erased class signature into the caller's builder and returns whatever
                // _classSignature returns.
                result = _classSignature(_class, sb, true);
                break;
            }
            case 28: {
                // Generic signature
                StringBuilder sb = (StringBuilder) args[0];
                result = sb;
                // Appends the class part, then '<', then the key's and the value's own signatures
                // in that order, then ">;". The builder passed in is returned.
                _classSignature(_class, sb, false);
                sb.append('<');
                _keyType.invoke(110558, sb);
                _valueType.invoke(189508, sb);
                sb.append(">;");
                break;
            }
            case 29:
                result = _keyType;
                break;
            // Constant answers that hold for every instance of this type.
            case 39:
                result = true;
                break;
            case 43:
                result = true;
                break;
            case 47: {
                Class<?> subclass = (Class<?>) args[0];
                result = this;
                // Same no-op rule as for the key: if subclass already is the value's raw class,
                // this is returned unchanged.
                if (subclass == _valueType.rawClass()) {
                    break;
                }
                result = new MapLikeType(_class, _keyType, _valueType.narrowTo(subclass),
                        _valueHandler, _typeHandler);
                break;
            }
            case 51: {
                Class<?> subclass = (Class<?>) args[0];
                result = this;
                if (subclass == _valueType.rawClass()) {
                    break;
                }
                result = new MapLikeType(_class, _keyType, _valueType.widenTo(subclass),
                        _valueHandler, _typeHandler);
                break;
            }
            case 52:
                // Cases 52 to 55 re-enter invoke with other selectors and cast the answer, so the
                // case reached must return a MapLikeType or null, or the cast throws.
                result = (MapLikeType) invoke(69480, args[0]);
                break;
            case 53:
                result = (MapLikeType) invoke(306331, args[0]);
                break;
            case 54:
                result = (MapLikeType) invoke(167382, args[0]);
                break;
            case 55:
                result = (MapLikeType) invoke(303177, args[0]);
                break;
            case 1248: {
                Object o = args[0];
                boolean equal = true;
                // Equality needs the exact same runtime class, the same raw class by identity, and
                // equal key and value types. Handlers are not compared, so two types that differ
                // only in handlers are equal.
                if (o != this) {
                    if (o == null) {
                        equal = false;
                    } else if (o.getClass() != getClass()) {
                        equal = false;
                    } else {
                        MapLikeType other = (MapLikeType) o;
                        if (_class != other._class
                                || !_keyType.equals(other._keyType)
                                || !_valueType.equals(other._valueType)) {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 2909:
                // Debug text of the form [map-like type; class java.util.HashMap, key -> value],
                // with key and value taken from their toString.
                result = "[map-like type; class "+_class.getName()+", "+_keyType+" -> "+_valueType+"]";
                break;
            default:
                // The base class receives the reduced index, not the original selector.
                return super.invoke(index, args);
        }
        return result;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 58: {
                Class<?> rawType = (Class<?>) args[0];
                JavaType keyT = (JavaType) args[1];
                JavaType valueT = (JavaType) args[2];
                // Creates a type with null value and type handlers; any other remainder gives
                // null.
                return new MapLikeType(rawType, keyT, valueT, null, null);
            }
            default:
                return null;
        }
    }

    /*
    /**********************************************************
    /* Public API
    /**********************************************************
     */

    public JavaType widenKey(Class<?> subclass) {
        // Each public method from here on forwards a fixed selector to dispatch and casts the
        // result to its declared type.
        return (JavaType) dispatch(202115, subclass);
    }

    @Override
    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public JavaType narrowContent(Class<?> subclass) {
        return (JavaType) dispatch(132683, subclass);
    }

    @Override
    public JavaType widenContent(Class<?> subclass) {
        return (JavaType) dispatch(12683, subclass);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch(275994, o);
    }

    public JavaType refineSubtype(Class<?> subclass) {
        return (JavaType) dispatch(101058, subclass);
    }

    @Override
    public String toString() {
        return (String) dispatch(214495);
    }

    @Override
    public JavaType _narrow(Class<?> subclass) {
        return (JavaType) dispatch(138970, subclass);
    }
}
