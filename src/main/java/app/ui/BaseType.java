package app.ui;

/**
 * Deprecated base type; it declares no members of its own.
 */
@Deprecated
public class BaseType {
}
