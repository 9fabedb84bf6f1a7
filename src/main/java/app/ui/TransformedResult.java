package app.ui;

/**
 * A pending result whose value is handed on, transformed, to a further result once the client
 * connects.
 */
public interface TransformedResult {
    Object dispatch(int code, Object... args);
}
