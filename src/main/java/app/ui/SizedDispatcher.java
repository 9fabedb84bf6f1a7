/*
 * A contract for objects that have a generic dispatch entry and report a size.
 */
package app.ui;

public interface SizedDispatcher {
    Object dispatch(int operation, Object... args);

    int size();
}
