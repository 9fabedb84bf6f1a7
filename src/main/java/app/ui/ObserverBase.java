package app.ui;

/** Marker of lifecycle observers. */
public interface ObserverBase {
}
