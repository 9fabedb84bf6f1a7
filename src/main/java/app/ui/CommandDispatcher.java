package app.ui;

/** Receiver of flattened dispatch calls. */
public interface CommandDispatcher {

    Object dispatch(int code, Object... args);
}
