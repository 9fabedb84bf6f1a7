package app.ui;

/** Receiver of flattened dispatch calls. */
public interface Dispatchable24 {

    Object invoke(int code, Object... args);
}
