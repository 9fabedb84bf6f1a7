package app.ui;

/**
 * Listener of the answer to one request of the token client: code 701 hands it the answer, and
 * code 554 reports that no answer came in time, with the request that was sent.
 */
public interface NameValue {
    Object dispatch(int code, Object... args);
}
