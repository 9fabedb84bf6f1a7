package app.ui;

/** Marker of small immutable holders of a request and its range. */
public interface Marker12 {
}
