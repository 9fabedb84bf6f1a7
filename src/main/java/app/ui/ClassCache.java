/*
 * Maps cache keys to JSON serializers, where each key is built from a Class or a JavaType plus a
 * boolean flag, so one type can hold two separate entries. Every read and write locks on the
 * instance. Adding a key that was absent clears the snapshot, so the next snapshot request
 * rebuilds a Resolver from the current map; replacing the value of an existing key keeps the old
 * snapshot. The register methods also let an Emitter serializer run emit with the given context
 * while the lock is held.
 */
package app.ui;

import java.util.HashMap;

public final class ClassCache {
    /**
     * Initial capacity is 64. Methods that build keys with true and those that build keys with
     * false address different entries for the same type.
     */
    public HashMap<CacheKey, JsonSerializer<Object>> entries = new HashMap<>(64);
    // Read-only view of the entries, rebuilt lazily after a new key is added
    public Resolver snapshot = null;

    public void registerClass(Class<?> clazz, JsonSerializer<Object> ser, SerializerContext ctx) throws CallException {
        synchronized (this) {
            CacheKey key = new CacheKey(clazz, false);
            // put returns null only when the key was new, and only that case clears the snapshot;
            // replacing a serializer under an existing key does not.
            if (entries.put(key, ser) == null) {
                snapshot = null;
            }
            // emit runs inside the synchronized block, so it must not wait on another thread that
            // needs this cache.
            if (ser instanceof Emitter) {
                ((Emitter) ser).emit(ctx);
            }
        }
    }

    public void registerOwner(JavaType javaType, JsonSerializer<Object> ser, SerializerContext ctx) throws CallException {
        synchronized (this) {
            CacheKey key = new CacheKey(javaType, false);
            if (entries.put(key, ser) == null) {
                snapshot = null;
            }
            if (ser instanceof Emitter) {
                ((Emitter) ser).emit(ctx);
            }
        }
    }

    public JsonSerializer<Object> getClassEntry(Class<?> clazz) {
        synchronized (this) {
            // Uses flag true, which matches putClassEntry; registerClass stores with false, so its
            // entries are read through getClassEntryStrict instead.
            CacheKey key = new CacheKey(clazz, true);
            return entries.get(key);
        }
    }

    public void putClassEntry(Class<?> clazz, JsonSerializer<Object> ser) {
        synchronized (this) {
            CacheKey key = new CacheKey(clazz, true);
            if (entries.put(key, ser) == null) {
                snapshot = null;
            }
        }
    }

    public JsonSerializer<Object> getClassEntryStrict(Class<?> clazz) {
        synchronized (this) {
            CacheKey key = new CacheKey(clazz, false);
            return entries.get(key);
        }
    }

    public void putOwnerEntry(JavaType javaType, JsonSerializer<Object> ser) {
        synchronized (this) {
            // Flag true pairs with getOwnerEntry; registerOwner uses false, which
            // getOwnerEntryStrict matches.
            CacheKey key = new CacheKey(javaType, true);
            if (entries.put(key, ser) == null) {
                snapshot = null;
            }
        }
    }

    public JsonSerializer<Object> getOwnerEntry(JavaType javaType) {
        synchronized (this) {
            CacheKey key = new CacheKey(javaType, true);
            return entries.get(key);
        }
    }

    public JsonSerializer<Object> getOwnerEntryStrict(JavaType javaType) {
        synchronized (this) {
            CacheKey key = new CacheKey(javaType, false);
            return entries.get(key);
        }
    }

    // Runs the operation selected by the given code
    @SuppressWarnings("unchecked")
    public Object invoke(int code, Object... args) {
        try {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 1:
                    registerClass((Class<?>) args[0], (JsonSerializer<Object>) args[1], (SerializerContext) args[2]);
                    return null;
                case 2:
                    registerOwner((JavaType) args[0], (JsonSerializer<Object>) args[1], (SerializerContext) args[2]);
                    return null;
                case 3:
                    putClassEntry((Class<?>) args[0], (JsonSerializer<Object>) args[1]);
                    return null;
                case 4:
                    putOwnerEntry((JavaType) args[0], (JsonSerializer<Object>) args[1]);
                    return null;
                case 5:
                    synchronized (this) {
                        entries.clear();
                    }
                    return null;
                case 6: {
                    Resolver resolver;
                    // Reads or builds the snapshot under the lock, so concurrent callers share one
                    // Resolver until a new key clears it; the dispatch on that Resolver runs after
                    // the lock is released.
                    synchronized (this) {
                        resolver = snapshot;
                        if (resolver == null) {
                            resolver = Resolver.create(entries);
                            snapshot = resolver;
                        }
                    }
                    return (Resolver) resolver.dispatch(101057);
                }
                case 7: {
                    int size;
                    synchronized (this) {
                        size = entries.size();
                    }
                    return size;
                }
                case 8:
                    return getClassEntry((Class<?>) args[0]);
                case 9:
                    return getOwnerEntry((JavaType) args[0]);
                case 10:
                    return getClassEntryStrict((Class<?>) args[0]);
                case 11:
                    return getOwnerEntryStrict((JavaType) args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it unchecked lets checked exceptions such as
            // CallException from the register methods leave invoke, which declares none.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable escapes unchanged; the
        // RuntimeException return type lets callers write throw rethrow(...) so that a branch ends
        // in a throw.
        throw (T) thrown;
    }
}
