package app.ui;

/**
 * The logger that a measurement component hands out as its own.
 */
public class LogSource extends AppLogger {

    public LogSource(String tag) {
        super(tag);
    }
}
