/*
 * Declares an empty interface with no methods, usable only to tag the types that implement it.
 */
package app.ui;

public interface Marker5 {
}
