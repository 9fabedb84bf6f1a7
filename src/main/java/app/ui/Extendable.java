/*
 * Declares an extend step that takes a CompatBuilder and returns one, next to a selector-based
 * dispatch entry.
 */
package app.ui;

public interface Extendable {
    CompatBuilder extend(CompatBuilder builder);
    Object dispatch(int procedure, Object... pdu);
}
