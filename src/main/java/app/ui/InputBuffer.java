package app.ui;

/**
 * The buffer a coded reader reads from, where it is not a plain array.
 */
public class InputBuffer {
}
