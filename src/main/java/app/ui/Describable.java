package app.ui;

/**
 * A view that describes the field inside it, such as a text field's label.
 */
public interface Describable {
    CharSequence getDescription();
}
