package app.ui;

/**
 * How a polymorphic value's type id is formed: none, the full class name, the class name relative
 * to the base type, a logical name, or a custom resolver's id.
 */
public enum TypeIdKind {
    NONE,
    CLASS,
    MINIMAL_CLASS,
    NAME,
    CUSTOM
}
