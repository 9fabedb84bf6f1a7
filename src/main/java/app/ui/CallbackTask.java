package app.ui;

/**
 * Passes an event name to {@link InterrogationTask} when run.
 */
public final class CallbackTask implements Runnable {
    public final String eventName;
    public final InterrogationTask tracker;

    public CallbackTask(InterrogationTask tracker, String eventName) {
        this.tracker = tracker;
        this.eventName = eventName;
    }

    // Runs the member selected by a numeric key.
    private Object handleRun(int i, Object... args) {
        // Only a key reducing to 2626 runs the task. Every path returns null.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handleRun(i, args);
    }

    @Override
    public final void run() {
        // Runs on whichever thread executes this Runnable, passing the stored tracker and event
        // name unchanged.
        InterrogationTask.dispatchStatic(85273, tracker, eventName);
    }
}
