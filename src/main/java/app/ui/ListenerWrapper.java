package app.ui;

/** Base of the wrappers that pass calls on to a wrapped object. */
public class ListenerWrapper<T> {
    public final T delegate;

    public ListenerWrapper(T delegate) {
        this.delegate = delegate;
    }

    // Codes that a subclass leaves unhandled arrive here; the wrapper has none of its own.
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
