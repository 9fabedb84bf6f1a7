package app.ui;

/** Receiver of flattened dispatch calls. */
public interface Dispatcher13 {

    Object dispatch(int code, Object... args);
}
