package app.ui;

/**
 * A client of an API; callers only use it as a type and pass it on.
 */
public interface KeepMarker {
}
