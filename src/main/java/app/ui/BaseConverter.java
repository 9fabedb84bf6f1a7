package app.ui;

/**
 * Base of the map key deserializers: parses a key string into a value of the target type and
 * reports a key that does not parse as a conflict with that type.
 */
public abstract class BaseConverter extends AbstractFetcher {
    public final Class<?> targetType;

    public BaseConverter(Class<?> targetType) {
        this.targetType = targetType;
    }

    /** The key's value; null or an exception when the key is not valid. */
    public abstract Object parse(String key, DeserializerContext context) throws Exception;

    public Object deserializeKey(String key, DeserializerContext context) throws CallException {
        if (key == null) {
            return null;
        }
        Object result;
        try {
            result = parse(key, context);
        } catch (Exception e) {
            throw context.createConflictError(targetType, key, "not a valid representation: " + e.getMessage());
        }
        if (result == null) {
            throw context.createConflictError(targetType, key, "not a valid representation");
        }
        return result;
    }

    public int parseInt(String key) throws IllegalArgumentException {
        return Integer.parseInt(key);
    }

    public long parseString(String key) throws IllegalArgumentException {
        return Long.parseLong(key);
    }

    /** Codes that no subclass handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
