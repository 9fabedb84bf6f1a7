package app.ui;

/** Marker of small immutable value holders. */
public interface Marker4 {
}
