package app.ui;

import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Background work that runs once on an executor and hands its result to the main thread: to
 * onPostExecute, or to onCancelled once the work was canceled.
 */
public abstract class Key {
    public static final Executor DEFAULT_EXECUTOR = ThreadPools.parallelExecutor;
    public static final int PENDING = 0;
    public static final int RUNNING = 1;
    public static final int FINISHED = 2;

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public final AtomicBoolean cancelled = new AtomicBoolean();
    public final AtomicBoolean taskInvoked = new AtomicBoolean();
    public final CallbackFutureTask future;
    public volatile int status = PENDING;
    public Object[] params;

    public Key() {
        future = new CallbackFutureTask(this, new Callable() {
            @Override
            public Object call() throws Exception {
                taskInvoked.set(true);
                Object result = null;
                try {
                    Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                    result = executeWork(params);
                    Binder.flushPendingCommands();
                } catch (Throwable t) {
                    cancelled.set(true);
                    throw t;
                } finally {
                    post(result);
                }
                return result;
            }
        });
    }

    /** The work itself, run on the executor's thread. */
    public abstract Object executeWork(Object[] args);

    /** Called on the main thread with the result of work that was not canceled. */
    public void onPostExecute(Object data) {
    }

    /** Called on the main thread, instead of onPostExecute, once the work was canceled. */
    public void onCancelled(Object data) {
    }

    /**
     * Hands on the result of a future that finished without running the work, as when it was
     * canceled before it started.
     */
    public final void deliver(Object result) {
        if (!taskInvoked.get()) {
            post(result);
        }
    }

    private void post(final Object result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (cancelled.get()) {
                    onCancelled(result);
                } else {
                    onPostExecute(result);
                }
                status = FINISHED;
            }
        });
    }

    /**
     * Starts the work on the executor. A task runs at most once.
     */
    public final Key executeOnExecutor(Executor executor, Object... args) {
        if (status != PENDING) {
            throw new IllegalStateException(status == RUNNING
                    ? "Cannot execute task: the task is already running."
                    : "Cannot execute task: the task has already been executed (a task can be executed only once)");
        }
        status = RUNNING;
        params = args;
        executor.execute(future);
        return this;
    }

    /**
     * Codes: 1 cancels the work (args[0] tells whether a running thread is interrupted) and answers
     * whether it could, 9 answers whether it was canceled.
     */
    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                cancelled.set(true);
                return future.cancel((Boolean) args[0]);
            case 9:
                return cancelled.get();
            default:
                return null;
        }
    }
}
