/*
 * Declares an empty final class that has no fields, methods or behavior.
 */
package app.ui;

@SuppressWarnings("unused")
public final class PlaceholderHolder {
}
