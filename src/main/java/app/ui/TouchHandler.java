package app.ui;

/**
 * Sees a list's touch events before its items do: dispatch gets the list and the event, to
 * intercept it, to handle it, or to learn that a child asked for no interception.
 */
public interface TouchHandler {

    Object dispatch(int code, Object... args);
}
