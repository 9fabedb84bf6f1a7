/*
 * Gives out a new single-thread ScheduledExecutorService each time its switch picks the creating
 * case, and null otherwise. The caller owns each executor and has to shut it down to release its
 * thread.
 */
package app.ui;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerFactory implements SchedulerSource {
    @Override // app.ui.SchedulerSource
    public Object dispatch(int operation, Object... args) {
        return createExecutor(operation, args);
    }

    private Object createExecutor(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3120:
                return Executors.newSingleThreadScheduledExecutor();
            default:
                return null;
        }
    }

    @Override // app.ui.SchedulerSource
    public final ScheduledExecutorService createScheduler() {
        return (ScheduledExecutorService) createExecutor(315762);
    }
}
