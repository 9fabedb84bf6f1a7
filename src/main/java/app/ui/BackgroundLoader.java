/*
 * Runs a single static SessionTracker call on the tracker held as host, started on a worker thread
 * through execute(); any other selector reaching dispatch is passed on to DelayedTask.
 */
package app.ui;

import android.support.annotation.WorkerThread;

public final class BackgroundLoader extends DelayedTask
{

    public BackgroundLoader(SessionTracker sessiontracker, TaskOwner taskowner)
    {
        super(taskowner);
        host = sessiontracker;
    }

    private Object dispatchImpl(int i, Object... aobj)
    {
        // The selector is reduced modulo a divisor mixed from a fixed constant and
        // DispatchKey.nextInt(), and the remainder, not the raw selector, picks the case and is
        // what the default branch hands to the parent.
        int j = i % (0xb0918c43 ^ DispatchKey.nextInt());
        switch (j) {
        default:
            return super.dispatch(j, aobj);

        case 2: // '\002'
            SessionTracker.invokeStatic(170538, host);
            return null;
        }
    }

    @Override
    @WorkerThread
    public final void execute()
    {
        dispatchImpl(66320);
    }

    @Override
    public Object dispatch(int i, Object... aobj)
    {
        return dispatchImpl(i, aobj);
    }

    public final SessionTracker host;
}
