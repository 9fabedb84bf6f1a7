/*
 * An empty final class with no members, usable only as a type or for creating instances.
 */
package app.ui;

public final class Marker14 {
}
