package app.ui;

/**
 * Told of an event through onEvent. Implementations override one of the two coded entry points;
 * each forwards to the other.
 */
public interface Listener5 {
    void onEvent(Object data);

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    default Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
