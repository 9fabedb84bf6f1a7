package app.ui;

/**
 * Decides a property of a run of chars, such as its text direction. dispatch takes the same codes
 * as invoke.
 */
public interface CharSequenceLike {

    Object invoke(int code, Object... args);

    default Object dispatch(int code, Object... args) {
        return invoke(code, args);
    }
}
