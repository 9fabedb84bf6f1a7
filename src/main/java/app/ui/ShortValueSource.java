/*
 * Contract for a source of one short value, plus the integer-selector dispatch entry shared by
 * these types.
 */
package app.ui;

public interface ShortValueSource {
    Object dispatch(int id, Object... args);

    short getValue();
}
