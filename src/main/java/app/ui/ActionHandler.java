package app.ui;

/** Receiver of flattened dispatch calls run by a posted action. */
public interface ActionHandler {

    Object dispatch(int code, Object... args);
}
