package app.ui;

/**
 * Marker that only selects {@link MethodFilter}'s access constructor; it is never created.
 */
final class MethodFilterAccess {
    private MethodFilterAccess() {
    }
}
