package app.ui;

/**
 * Key of a serializer cache entry: a raw class or a full type, and whether the serializer writes
 * type ids. One key can be reset and reused for lookups.
 */
public final class CacheKey {
    public Class<?> _class;
    public JavaType _type;
    public boolean _isTyped;
    public int _hashCode;

    public CacheKey(Class<?> key, boolean typed) {
        reset(key, null, typed);
    }

    public CacheKey(JavaType key, boolean typed) {
        reset(null, key, typed);
    }

    private void reset(Class<?> cls, JavaType type, boolean typed) {
        _class = cls;
        _type = type;
        _isTyped = typed;
        int hash = cls != null ? cls.getName().hashCode() : type.hashCode();
        // Typed and untyped keys of one class must not collide.
        _hashCode = typed ? hash - 1 : hash;
    }

    public void resetTyped(Class<?> cls) {
        reset(cls, null, true);
    }

    public void resetUntyped(Class<?> cls) {
        reset(cls, null, false);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                reset(null, (JavaType) args[0], false);
                return null;
            case 4:
                reset(null, (JavaType) args[0], true);
                return null;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof CacheKey)) {
            return false;
        }
        CacheKey key = (CacheKey) other;
        if (key._isTyped != _isTyped) {
            return false;
        }
        if (_class != null) {
            return key._class == _class;
        }
        return _type.equals(key._type);
    }

    @Override
    public int hashCode() {
        return _hashCode;
    }

    @Override
    public String toString() {
        return "{" + (_class != null ? "class: " + _class.getName() : "type: " + _type)
                + ", typed? " + _isTyped + "}";
    }
}
