/*
 * An empty, final, deprecated class with no members.
 */
package app.ui;

@Deprecated
public final class LegacyMarker {
}
