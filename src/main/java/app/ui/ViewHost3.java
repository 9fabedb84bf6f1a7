package app.ui;

/**
 * The pane that a Forwarder is made for. The Forwarder keeps nothing of it.
 */
public interface ViewHost3 {
}
