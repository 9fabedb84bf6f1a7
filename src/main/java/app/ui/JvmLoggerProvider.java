package app.ui;

/**
 * Creates the loggers that write through java.util.logging.
 */
public final class JvmLoggerProvider extends ThreadBoundHolder {
    @Override
    public Object create() {
        return new JvmLogger();
    }
}
