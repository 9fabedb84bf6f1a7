package app.ui;

/**
 * A container node of a JSON tree, asked by code: 112 gives its number of children.
 */
public interface APM {

    Object Qqj(int code, Object... args);
}
