package app.ui;

/**
 * Unchecked exception type with no added fields, constructors or behaviour.
 */
public final class InternalException extends RuntimeException {
}
