/*
 * Pairs a name with an integer code and routes equals, hashCode and toString through one
 * selector-driven method. Equality is by identity, while the hash is the code, so two distinct
 * objects with the same code are unequal but collide.
 */
package app.ui;

public abstract class NamedValue {
    public final int code;
    public final String name;

    public NamedValue(String name, int code) {
        this.name = name;
        this.code = code;
    }

    private Object closeStreams(int selector, Object... args) {
        switch (selector % (0XB0918C43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return name;
            case 1248:
                // Compares by reference, so only the same instance is equal.
                return Boolean.valueOf(args[0] == this);
            case 1772:
                return Integer.valueOf(this.code);
            case 2909:
                return name;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return closeStreams(selector, args);
    }

    @Override
    public boolean equals(Object obj) {
        return (Boolean) closeStreams(80198, obj);
    }

    @Override
    public final int hashCode() {
        return ((Integer) closeStreams(301782)).intValue();
    }

    @Override
    public String toString() {
        return (String) closeStreams(69227);
    }
}
