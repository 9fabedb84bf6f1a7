package app.ui;

/**
 * The logger in use until another is installed: no level is enabled and nothing is written.
 */
public final class NoOpLogger extends Logger2 {
    /**
     * Code 4 answers that no level is enabled; code 8 writes nothing.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 4:
                return false;
            case 8:
                return null;
            default:
                return super.dispatch(code, args);
        }
    }
}
