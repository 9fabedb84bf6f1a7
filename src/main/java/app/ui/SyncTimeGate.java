package app.ui;

/**
 * Remembers when the measurement service connection last began, on the given clock.
 */
public final class SyncTimeGate {
    public final Clock clock;
    public long startTime;

    public SyncTimeGate(Clock clock) {
        Preconditions2.checkNotNull(clock);
        this.clock = clock;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                // Starts the measured span now.
                startTime = clock.elapsedRealtime();
                return null;
            default:
                return null;
        }
    }
}
