package app.ui;

/**
 * The introspected details of a value type.
 */
public abstract class TypeDetails {
}
