package app.ui;

/**
 * Something that listeners can be added to and that passes commands on to them.
 */
public interface Listenable {

    Object invoke(int code, Object... args);
}
