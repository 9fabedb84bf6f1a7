package app.ui;

/**
 * The serializer found for a class, and the resolver that now also holds it.
 */
public final class ResolveResult {
    public final JsonSerializer<Object> serializer;
    public final ServiceResolver resolver;

    public ResolveResult(JsonSerializer<Object> serializer, ServiceResolver resolver) {
        this.serializer = serializer;
        this.resolver = resolver;
    }
}
