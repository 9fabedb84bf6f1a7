/*
 * Single-method contract: perform the operation an integer tag selects, using varargs arguments.
 */
package app.ui;

public interface TaggedDispatcher {
    Object dispatch(int tag, Object... args);
}
