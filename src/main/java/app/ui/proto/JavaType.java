package app.ui.proto;

/**
 * The Java kind that a wire field type maps to. It lives apart from the JSON library's
 * {@link app.ui.JavaType}, which shares the short name.
 */
public enum JavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
