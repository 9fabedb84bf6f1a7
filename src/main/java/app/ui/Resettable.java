package app.ui;

/**
 * An object that a pool hands out again after reset() has returned it to its starting state.
 */
public interface Resettable {

    void reset();

    Object invoke(int code, Object... args);
}
