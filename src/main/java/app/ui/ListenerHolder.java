package app.ui;

/**
 * Holds a listener of type L that notifications are delivered to.
 */
public final class ListenerHolder<L> {
}
