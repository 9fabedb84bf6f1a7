/*
 * Declares a generic message dispatch plus a getter for a short value.
 */
package app.ui;

public interface ShortValueHolder {
    Object dispatch(int message, Object... value);

    short getValue();
}
