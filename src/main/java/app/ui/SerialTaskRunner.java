/*
 * Wraps a JobRunner so submitted work becomes ObjectPoolEntry messages that are held in a
 * TaskQueue and drained by a MessageLoop on AsyncTask's thread pool. Each enqueue path builds a
 * message through ObjectPoolEntry, adds it to the queue, and then requests a drain. The drain
 * request schedules the loop only when the running flag flips from false to true, so further
 * requests are skipped while the flag stays set. submit and invoke share one private switch whose
 * branch depends on the code and XorShiftRandom.
 */
package app.ui;

import android.os.AsyncTask;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class SerialTaskRunner implements JobRunner {

    // Message kinds handed to ObjectPoolEntry
    public static final int MESSAGE_FIVE_INTS = 2;
    public static final int MESSAGE_TWO_INTS = 3;
    public static final int MESSAGE_JOB = 4;
    public static final int MESSAGE_ONE_INT = 1;
    public final JobRunner delegate;
    public final Executor executor;
    public final TaskQueue queue;
    public final TypeWrapperFactory owner;
    public AtomicBoolean running;
    /**
     * Constructed with this runner, giving the loop a reference back to it.
     */
    public Runnable drainer;

    public SerialTaskRunner(TypeWrapperFactory owner, JobRunner delegate) {
        this.owner = owner;
        this.delegate = delegate;
        queue = new TaskQueue();
        // The platform's shared background pool, so drains run off the calling thread.
        executor = AsyncTask.THREAD_POOL_EXECUTOR;
        running = new AtomicBoolean(false);
        drainer = new MessageLoop(this);
    }

    private Object dispatch(int code, Object... args) {
        int op = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (op) {
            case 1128:
                int nextInt = (Integer) args[0];
                // A kind 1 message with one int and no job.
                ObjectPoolEntry msg = (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(268438, 1, nextInt, null);
                dispatch(50532, msg);
                break;
            case 2793:
                Job task = (Job) args[0];
                // A kind 4 message carrying the job itself, with the int set to 0.
                msg = (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(268438, 4, 0, task);
                dispatch(85269, msg);
                break;
            case 2941:
                nextInt = (Integer) args[0];
                int nextInt1 = (Integer) args[1];
                int nextInt2 = (Integer) args[2];
                int nextInt3 = (Integer) args[3];
                int i = (Integer) args[4];
                // A kind 2 message carrying five ints.
                ObjectPoolEntry msg2 = (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(258963, 2, nextInt, nextInt1, nextInt2, nextInt3, i, null);
                dispatch(50532, msg2);
                break;
            case 3143:
                int eventId = (Integer) args[0];
                nextInt = (Integer) args[1];
                // A kind 3 message carrying two ints.
                ObjectPoolEntry job2msg = (ObjectPoolEntry)ObjectPoolEntry.dispatchStatic(296858, 3, eventId, nextInt);
                dispatch(85269, job2msg);
                break;
            case 2:
                // Of concurrent callers, only the one whose compareAndSet flips false to true
                // submits the drainer.
                if (running.compareAndSet(false, true)) {
                    executor.execute(drainer);
                }
                break;
            case 3:
                msg = (ObjectPoolEntry) args[0];
                // Each enqueue is followed by a drain request, which does nothing while the
                // running flag is set.
                queue.invoke(120007, msg);
                dispatch(236852);
                break;
            case 4:
                msg = (ObjectPoolEntry) args[0];
                queue.invoke(4, msg);
                dispatch(236852);
                break;
        }
        // Every branch returns null; work happens only through side effects.
        return null;
    }

    @Override
    public void submit(Job job) {
        dispatch(81743, job);
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

}
