package app.ui;

/**
 * A singly linked list of scopes, each entry pointing to its parent.
 */
public final class Scope {

    public final Scope parent;
    public final CacheKey resolver;
    public final JsonSerializer<Object> provider;

    public Scope(Scope parent, CacheKey resolver,
                 JsonSerializer<Object> provider) {
        this.parent = parent;
        this.resolver = resolver;
        this.provider = provider;
    }
}
