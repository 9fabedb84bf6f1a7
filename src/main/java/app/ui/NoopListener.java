package app.ui;

/**
 * No-op callback.
 */
public final class NoopListener implements Callback {
}
