package app.ui;

/**
 * How a length-delimited field's value is held: as raw bytes, a nested message or a string.
 */
public enum ValueKind {
    BYTE_STRING,
    MESSAGE,
    STRING
}
