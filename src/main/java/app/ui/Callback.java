package app.ui;

/**
 * Tags a type as a callback; it declares no members.
 */
public interface Callback {
}
