package app.ui;

/**
 * A setting whose subclasses react to a change through {@link #accept}, given the old and the new
 * value, or through one of the hooks of {@link BaseProperty}; by default a change needs no
 * reaction.
 */
public class Reference<T> extends BaseProperty<T> {

    public Reference(T defaultValue) {
        super(defaultValue);
    }

    public void accept(Object oldValue, Object newValue) {
    }
}
