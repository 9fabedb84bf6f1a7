package app.ui;

/**
 * A setting with a default value. Subclasses react when the value changes, through the hook they
 * override (put, apply, setValue or bind: each gets the old and the new value); by default a change
 * needs no reaction. Codes that
 * a subclass does not handle give null here.
 */
public class BaseProperty<T> {
    public volatile T value;

    public BaseProperty(T defaultValue) {
        this.value = defaultValue;
    }

    public T get() {
        return value;
    }

    public void put(Object oldValue, Object newValue) {
    }

    public void apply(Object oldValue, Object newValue) {
    }

    public void setValue(Object oldValue, Object newValue) {
    }

    public void bind(Object oldValue, Object newValue) {
    }

    public Object dispatch(int code, Object... args) {
        return null;
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}
