package app.ui;

/**
 * A result of type T that DispatchingResolver hands back before it is known. Its only user
 * names no member of it.
 */
public interface Deferred<T> {
}
