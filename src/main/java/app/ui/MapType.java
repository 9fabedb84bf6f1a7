/*
 * Describes a map type: a map class, key and value JavaTypes, plus value and type handler objects.
 * Each derived-type branch builds a new MapType that changes one part and copies the rest, or
 * returns this when the requested raw class already matches. Public methods send fixed codes
 * through invoke to dispatch45, which reduces them modulo 0xb0918c43 XOR DispatchKey.get() and
 * passes unmatched remainders to MapLikeType. The static factory uses the same reduction and
 * yields null when no branch matches.
 */
package app.ui;

public final class MapType extends MapLikeType {

    /**
     * The factory branch takes the map class, key type and value type from args and leaves both
     * handlers null. Other remainders return null, which of() then returns as a null MapType.
     */
    public static Object createMap(int op, Object... args) {
        MapType mapType = null;
        switch (op % (0xb0918c43 ^ DispatchKey.get())) {
            case 61 /*61*/:
                mapType = new MapType((Class) args[0], (JavaType) args[1], (JavaType) args[2], null, null);
                break;
            default:
                break;
        }
        return mapType;
    }

    /**
     * Shortcut that leaves both handlers null.
     */
    @Deprecated
    public MapType(Class<?> mapType, JavaType keyT, JavaType valueT) {
        this(mapType, keyT, valueT, null, null);
    }

    public MapType(Class<?> mapType, JavaType keyT, JavaType valueT, Object valueHandler, Object typeHandler) {
        super(mapType, keyT, valueT, valueHandler, typeHandler);
    }

    public static MapType of(Class<?> mapType, JavaType keyT, JavaType valueT) {
        return (MapType) createMap(82169, mapType, keyT, valueT);
    }

    /**
     * Each override delegates with a fixed code; which dispatch45 branch answers depends on the
     * runtime key.
     */
    @Override
    public JavaType widenKey(Class<?> keyClass) {
        return (JavaType) invoke(230537, keyClass);
    }

    @Override
    public JavaType narrowContent(Class<?> valueClass) {
        return (JavaType) invoke(303215, valueClass);
    }

    @Override
    public JavaType widenContent(Class<?> valueClass) {
        return (JavaType) invoke(123213, valueClass);
    }

    @Override
    public JavaType refineSubtype(Class<?> keyClass) {
        return (JavaType) invoke(101058, keyClass);
    }

    @Override
    public JavaType _narrow(Class<?> rawClass) {
        return (JavaType) invoke(167392, rawClass);
    }

    private Object dispatch45(int op, Object... args) {
        // The remainder, not op, is what the switch and the superclass see.
        int wHash = op % (0xb0918c43 ^ DispatchKey.get());
        switch (wHash) {
            case 2 /*2*/:
                MapType result;
                Class<?> narrowTo = (Class) args[0];
                // Compares Class objects by identity. Asking for the key's current raw class
                // returns this, so no new instance is built.
                if (narrowTo == this._keyType.getRawClass()) {
                    result = this;
                } else {
                    // Only the key changes; the class, value type and both handlers are copied.
                    result = new MapType(this._class, this._keyType.narrowTo(narrowTo), this._valueType, this._valueHandler, this._typeHandler);
                }
                return result;
            case 3 /*3*/:
                // Same pattern as the previous branch, but widens the key instead of narrowing it.
                return (Class) args[0] == this._keyType.getRawClass() ? this : new MapType(this._class, this._keyType.widenTo((Class) args[0]), this._valueType, this._valueHandler, this._typeHandler);
            case 4 /*4*/:
                // These branches re-enter invoke with another code, so the result depends on a
                // second reduction. The cast throws ClassCastException if that branch yields
                // something other than a MapType.
                return (MapType) invoke(50538, args[0]);
            case 5 /*5*/:
                return (MapType) invoke(189491, args[0]);
            case 6 /*6*/:
                return (MapType) invoke(148438, args[0]);
            case 7 /*7*/:
                return (MapType) invoke(249495, args[0]);
            case 8 /*8*/:
                return (MapType) invoke(274760, args[0]);
            case 9 /*9*/:
                return (MapType) invoke(82123, args[0]);
            case 10 /*10*/:
                // Rebuilds with the value type transformed by its own invoke; the key and handlers
                // stay.
                return new MapType(this._class, this._keyType, (JavaType) this._valueType.invoke(300064, args[0]), this._valueHandler, this._typeHandler);
            case 11 /*11*/:
                return new MapType(this._class, this._keyType, (JavaType) this._valueType.invoke(233747, args[0]), this._valueHandler, this._typeHandler);
            case 12 /*12*/:
                // Same rebuild, applied to the key type instead.
                return new MapType(this._class, (JavaType) this._keyType.invoke(274800, args[0]), this._valueType, this._valueHandler, this._typeHandler);
            case 13 /*13*/:
                return new MapType(this._class, (JavaType) this._keyType.invoke(180061, args[0]), this._valueType, this._valueHandler, this._typeHandler);
            case 14 /*14*/:
                // Replaces only the type handler, the fifth constructor slot, with args[0].
                return new MapType(this._class, this._keyType, this._valueType, this._valueHandler, args[0]);
            case 15 /*15*/:
                // Replaces only the value handler.
                return new MapType(this._class, this._keyType, this._valueType, args[0], this._typeHandler);
            case 18 /*18*/:
                // Swaps the map class and keeps the key, value and handlers.
                return new MapType((Class) args[0], this._keyType, this._valueType, this._valueHandler, this._typeHandler);
            case 47 /*47*/:
                // Value-side counterpart of key narrowing: an unchanged raw class returns this.
                return ((Class) args[0]) == this._valueType.getRawClass() ? this : new MapType(this._class, this._keyType, this._valueType.narrowTo((Class) args[0]), this._valueHandler, this._typeHandler);
            case 51 /*51*/:
                return ((Class) args[0]) == this._valueType.getRawClass() ? this : new MapType(this._class, this._keyType, this._valueType.widenTo((Class) args[0]), this._valueHandler, this._typeHandler);
            case 52 /*52*/:
                return (MapType) invoke(265282, args[0]);
            case 53 /*53*/:
                return (MapType) invoke(82119, args[0]);
            case 54 /*54*/:
                return (MapType) invoke(47384, args[0]);
            case 55 /*55*/:
                return (MapType) invoke(208443, args[0]);
            case 2909 /*2909*/:
                // Builds text such as "[map type; class java.util.HashMap, K -> V]", where the key
                // and value are rendered by their own toString.
                StringBuilder sb = new StringBuilder();
                sb.append("[map type; class ").append(this._class.getName());
                sb.append(", ").append(this._keyType);
                sb.append(" -> ").append(this._valueType);
                sb.append("]");
                return sb.toString();
            default:
                // Unmatched remainders go to MapLikeType already reduced.
                return super.invoke(wHash, args);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch45(op, args);
    }

    @Override
    public String toString() {
        // toString relies on this code reaching a branch that returns a String.
        return (String) invoke(268181, new Object[0]);
    }
}
