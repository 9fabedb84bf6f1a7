package app.ui;

/**
 * Creates the instances that a deserializer fills.
 */
public abstract class ValueCreator {
}
