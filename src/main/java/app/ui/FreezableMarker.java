/*
 * Declares a generic marker interface with no members, whose type parameter is bounded by
 * PriorityItem.
 */
package app.ui;

public interface FreezableMarker<T extends PriorityItem> {
}
