package app.ui;

/**
 * A listener of an {@link AnimatorSetHost}'s run: each event arrives as a code with the host in
 * args[0]. An implementation overrides one of the two entry names; each leads to the other.
 */
public interface Dispatcher14 {

    default Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }

    default Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
