package app.ui;

/**
 * Bound of the items a FreezableMarker is typed by; it declares no members.
 */
public interface PriorityItem {
}
