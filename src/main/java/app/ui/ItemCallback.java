package app.ui;

/**
 * Animates the changes of a list's items. Code 17 tells whether any such animation still runs
 * (args[0] is a listener told once they all end, or null).
 */
public interface ItemCallback {

    Object invoke(int code, Object... args);
}
