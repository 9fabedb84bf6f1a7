package app.ui;

/**
 * How a field holds its values: a map, a repeated list or a single value.
 */
public enum ContainerKind {
    MAP,
    VECTOR,
    SCALAR
}
