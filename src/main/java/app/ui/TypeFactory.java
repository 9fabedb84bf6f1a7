package app.ui;

/**
 * A subtype registered for polymorphic handling: its class and, optionally, its logical name.
 * Two entries are equal when their classes are.
 */
public final class TypeFactory {
    public final Class<?> type;
    public final int hashCode;
    public String name;

    public TypeFactory(Class<?> type) {
        this(type, null);
    }

    public TypeFactory(Class<?> type, String name) {
        this.type = type;
        this.hashCode = type.getName().hashCode();
        this.name = (name == null || name.length() == 0) ? null : name;
    }

    public Class<?> getType() {
        return type;
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return name;
            case 3:
                return name != null;
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other != null && other.getClass() == getClass() && type == ((TypeFactory) other).type);
    }

    @Override
    public int hashCode() {
        return hashCode;
    }

    @Override
    public String toString() {
        return "[TypeFactory, class " + type.getName() + ", name: " + (name == null ? "null" : "'" + name + "'") + "]";
    }
}
