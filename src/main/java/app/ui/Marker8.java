package app.ui;

/**
 * Marks a store that keeps values under the checksum of their key.
 */
public interface Marker8 {
}
