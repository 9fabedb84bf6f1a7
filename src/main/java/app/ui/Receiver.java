package app.ui;

/**
 * What looked up a method; the method keeps it but does not call it.
 */
public interface Receiver {
}
