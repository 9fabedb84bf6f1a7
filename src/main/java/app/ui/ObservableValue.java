package app.ui;

/**
 * A value that is replaced as a whole; readers see the latest one set.
 */
public class ObservableValue<T> {
    public volatile T value;

    public void setValue(T value) {
        this.value = value;
    }
}
