package app.ui;

import java.util.HashMap;
import java.util.Map;

/**
 * Looks things up by type: serializers by their cache key, and objects registered for a class
 * under a kind (such as the format of a type). A shared instance serves the registrations.
 */
public class ProviderRegistry {
    /** Arguments of a call that takes none. */
    public static final Object[] EMPTY_ARGS = new Object[0];
    public static ProviderRegistry instance = new ProviderRegistry();

    public final HashMap<CacheKey, JsonSerializer<Object>> serializers;
    /** Objects registered for each kind, by the class they serve. */
    public final Map<Class<?>, Map<Class<?>, Object>> registered = new HashMap<>();

    public ProviderRegistry() {
        this(new HashMap<CacheKey, JsonSerializer<Object>>());
    }

    public ProviderRegistry(HashMap<CacheKey, JsonSerializer<Object>> serializers) {
        this.serializers = serializers;
    }

    public final JsonSerializer<Object> find(CacheKey key) {
        return serializers.get(key);
    }

    public final void registerClass(Object value, Class<?> type, Class<?> kind) {
        synchronized (registered) {
            Map<Class<?>, Object> byType = registered.get(kind);
            if (byType == null) {
                byType = new HashMap<>();
                registered.put(kind, byType);
            }
            byType.put(type, value);
        }
    }

    /**
     * The object registered under kind for type; with inherited, one registered for a superclass or
     * an interface of type serves too. Null when none is.
     */
    public final Object loadClass(Class<?> type, Class<?> kind, boolean inherited) {
        synchronized (registered) {
            Map<Class<?>, Object> byType = registered.get(kind);
            if (byType == null) {
                return null;
            }
            for (Class<?> c = type; c != null; c = inherited ? c.getSuperclass() : null) {
                Object value = byType.get(c);
                if (value != null) {
                    return value;
                }
                if (inherited) {
                    for (Class<?> i : c.getInterfaces()) {
                        value = byType.get(i);
                        if (value != null) {
                            return value;
                        }
                    }
                }
            }
            return null;
        }
    }

    /**
     * Codes: 3 makes args[0] the shared instance and returns it, 14 gives the empty argument list,
     * 15 gives the shared instance.
     */
    public static Object accessInstance(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                instance = (ProviderRegistry) args[0];
                return instance;
            case 14:
                return EMPTY_ARGS;
            case 15:
                return instance;
            default:
                return null;
        }
    }
}
