package app.ui;

import android.content.Context;

/**
 * Owns the services that background work runs with: its logger, clock, scheduler, main-looper
 * check and context.
 */
public interface TaskOwner {
    Object dispatch(int code, Object... args);

    AppLogger getLogger();

    Clock getClock();

    TaskScheduler getScheduler();

    MainLooperCheck getMainLooperCheck();

    Context getContext();

    /**
     * Fails with IllegalStateException when called on the scheduler's worker thread (its case 34),
     * as work posted to the main looper must not run there.
     */
    default void checkState() {
        getScheduler().dispatch(34772);
    }

    /** The queue that work leaving the main thread is posted to: the owner's scheduler. */
    default TaskScheduler getLooperQueue() {
        return getScheduler();
    }
}
