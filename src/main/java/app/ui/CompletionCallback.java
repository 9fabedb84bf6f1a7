package app.ui;

/** Told when a show or hide animation of a button has run to its end: 3111 shown, 1270 hidden. */
public interface CompletionCallback {

    Object dispatch(int code, Object... args);
}
