package app.ui;

/**
 * Runnable that records, on the worker, the time at which an activity resumed as the session's
 * last activity.
 */
public final class SessionStartTask implements Runnable {
    public final SessionComponent component;
    public final long timeMillis;

    public SessionStartTask(SessionComponent component, long timeMillis) {
        this.component = component;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                component.markActivity(timeMillis);
                return null;
            default:
                return null;
        }
    }
}
