package app.ui;

/**
 * A linked entry or list node that answers its operations through dispatch; as a Node of a
 * pooled collection it takes the same codes through invoke.
 */
public interface Dispatchable2 extends Node {

    Object dispatch(int code, Object... args);

    @Override
    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
