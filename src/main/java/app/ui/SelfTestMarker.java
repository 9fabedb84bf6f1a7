package app.ui;

/**
 * Marks the self test's own way into a task constructor; tasks don't use it.
 */
public final class SelfTestMarker {

    private SelfTestMarker() {
    }
}
