package app.ui;

/**
 * Declares an empty class with no fields or methods.
 */
public class EmptyMarker4 {}
