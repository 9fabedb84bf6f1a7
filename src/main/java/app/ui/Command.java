package app.ui;

import android.support.annotation.NonNull;

import java.util.concurrent.TimeUnit;

/**
 * A result of type R that is produced later by an API call. Callers wait for it, are told of its
 * status by listeners, and release the client it holds when they are done.
 */
public abstract class Command<R extends Result> {
    /**
     * Blocks until the result is ready or the time is up, and returns it.
     */
    @NonNull
    public abstract R await(long time, @NonNull TimeUnit units);

    /**
     * Adds a listener that is told the status once the result is ready.
     */
    public abstract void addStatusListener(@NonNull ResultCallback6 listener);

    /**
     * Releases the client this result holds on to.
     */
    public abstract void cleanupClient();
}
