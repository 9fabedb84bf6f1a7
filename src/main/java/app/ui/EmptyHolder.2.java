package app.ui;

/**
 * Empty class
 */
public class EmptyHolder {
}
