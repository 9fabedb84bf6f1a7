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
     * The owner's started check, its case 6: a ComponentContext fails with IllegalStateException
     * until it has started. Work that an owner runs later passes it on every thread.
     */
    default void checkState() {
        dispatch(205276);
    }

    /** The queue that work leaving the main thread is posted to: the owner's scheduler. */
    default TaskScheduler getLooperQueue() {
        return getScheduler();
    }
}
