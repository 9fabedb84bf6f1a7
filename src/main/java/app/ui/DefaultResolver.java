package app.ui;

/**
 * The resolver that holds no serializers yet.
 */
public final class DefaultResolver extends ServiceResolver {
    public static final DefaultResolver INSTANCE = new DefaultResolver();

    private DefaultResolver() {
    }

    @Override
    public JsonSerializer<Object> lookupProvider(Class<?> type) {
        return null;
    }

    @Override
    public ServiceResolver resolverFor(Class<?> type, JsonSerializer<Object> handler) {
        return new ClassMapping(type, handler);
    }
}
