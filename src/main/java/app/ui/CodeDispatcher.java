package app.ui;

/** Receiver of flattened dispatch calls. */
public interface CodeDispatcher {

    Object dispatch(int code, Object... args);
}
