package app.ui;

/** Receiver of flattened dispatch calls for observed events. */
public interface Observer {

    Object dispatch(int code, Object... args);
}
