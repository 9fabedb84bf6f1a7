package app.ui;

/**
 * One level of a logger: each call writes a message with its values at that level.
 */
public abstract class LogChannel {

    public abstract Object dispatch(int code, Object... args);

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
