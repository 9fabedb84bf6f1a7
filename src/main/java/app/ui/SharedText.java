package app.ui;

/**
 * Text shared between threads: state is the current text, text its upper-case form once computed.
 */
public final class SharedText {
    public static volatile String state = "";
    public static volatile String text = "";

    private SharedText() {
    }
}
