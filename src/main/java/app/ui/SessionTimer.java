package app.ui;

import android.support.annotation.WorkerThread;

/**
 * The session timer of a {@link SessionTracker}: when the wait for the rest of the minimum
 * session runs out, it starts a new session.
 */
public final class SessionTimer extends DelayedTask {

    public final SessionTracker tracker;

    public SessionTimer(SessionTracker tracker, TaskOwner owner) {
        super(owner);
        this.tracker = tracker;
    }

    @Override
    @WorkerThread
    public final void execute() {
        tracker.startSessionNow();
    }
}
