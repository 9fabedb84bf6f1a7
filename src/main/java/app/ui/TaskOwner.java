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
}
