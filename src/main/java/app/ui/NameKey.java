package app.ui;

/**
 * A name whose text is fixed, such as a property name that is written many times.
 */
public interface NameKey {
    String getValue();
}
