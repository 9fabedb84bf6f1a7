package app.ui;

/**
 * The narrowest Java type that holds a parsed JSON number.
 */
public enum NumberKind {
    INT,
    LONG,
    BIG_INTEGER,
    FLOAT,
    DOUBLE,
    BIG_DECIMAL
}
