package app.ui;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Creates the executors that run scheduled work.
 */
public interface SchedulerSource {
    Object dispatch(int operation, Object... args);

    ScheduledExecutorService createScheduler();
}
