package app.ui;

import java.util.HashMap;

/**
 * A named setting that can be given a new value by name, for example from a configuration
 * document. Each setting registers itself under its name when it is made.
 */
public class PropertyMethod<T> {
    public static final HashMap<String, PropertyMethod<?>> registry = new HashMap<>();

    public final String name;
    public volatile T value;

    public PropertyMethod(String name, T defaultValue) {
        this.name = name;
        this.value = defaultValue;
        synchronized (registry) {
            registry.put(name, this);
        }
    }

    /** Gives the setting a new value. */
    public static void setValue(PropertyMethod target, Object value) {
        target.value = value;
    }

    /** Code 10 gives the setting registered under the name, or null; other codes give null. */
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 10:
                synchronized (registry) {
                    return registry.get((String) args[0]);
                }
            default:
                return null;
        }
    }
}
