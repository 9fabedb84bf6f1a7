package app.ui;

/**
 * A named property that answers questions about itself by code.
 */
public interface Requirement {

    String getName();

    Object invoke(int code, Object... args);
}
