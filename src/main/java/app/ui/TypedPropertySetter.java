package app.ui;

/**
 * A setting that holds a class, starting with the given default.
 */
public final class TypedPropertySetter<T> extends BaseProperty<T> {
    public TypedPropertySetter(T defaultValue) {
        super(defaultValue);
    }
}
