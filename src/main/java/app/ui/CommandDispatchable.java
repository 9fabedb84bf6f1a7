package app.ui;

/** Receiver of flattened dispatch calls for menu and navigation commands. */
public interface CommandDispatchable {

    Object invoke(int code, Object... args);
}
