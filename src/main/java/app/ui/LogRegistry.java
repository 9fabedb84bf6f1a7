package app.ui;

/**
 * The logger that connection failures are reported to, where the host keeps one.
 */
public final class LogRegistry {
    public final AppLogger logger;

    public LogRegistry(AppLogger logger) {
        this.logger = logger;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return logger;
            default:
                return null;
        }
    }
}
