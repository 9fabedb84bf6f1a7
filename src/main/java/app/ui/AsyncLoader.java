/*
 * Runs loadInBackground on an executor through a BackgroundTask3 and hands the outcome back as
 * either a delivered result or a cancellation. mTask holds the current task, and mCancellingTask
 * holds a cancelled task whose outcome has not yet come back. No new run starts while a
 * cancellation is pending. An optional update throttle can delay a run until the interval since
 * the last completion has passed, by posting the task to a Handler instead of executing it. All
 * operations go through dispatchInternal2, where the remainder of the requested code selects the
 * branch.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.Executor;

public abstract class AsyncLoader<D> extends ContentLoader<D> {
    public static final String TAG = "AsyncTaskLoader";
    public static final boolean DEBUG = false;

    
    /**
     * Runs each task and is fixed at construction.
     */
    public final Executor executor;
    /**
     * Volatile so every thread sees the latest task, and callers copy it into a local before using
     * it.
     */
    public volatile BackgroundTask3 mTask;
    /**
     * While this is non-null, the run branch starts nothing, so a new load waits until the
     * cancelled task reports back.
     */
    public volatile BackgroundTask3 mCancellingTask;
    /**
     * Minimum gap in milliseconds between the end of one load and the start of the next; zero
     * means no throttling.
     */
    public long updateThrottle;
    /**
     * Starts in the past so that no first run is delayed by a throttle of up to 10000 ms. With a
     * throttle of 500, the earliest start is -10000 + 500 = -9500, which is below any uptime
     * value.
     */
    public long lastLoadCompleteTime = -10000L;
    /**
     * Created only when a non-zero throttle is set, and used only for delayed posts.
     */
    public Handler handler;

    public AsyncLoader(@NonNull Context context) {
        this(context, Key.DEFAULT_EXECUTOR);
    }

    public AsyncLoader(@NonNull Context context, @NonNull Executor executor) {
        super(context);
        this.executor = executor;
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void waitForLoader() {
        // Reads the volatile field once, so a concurrent clear cannot null it between the check
        // and the call.
        BackgroundTask3 task = this.mTask;
        if (task != null) {
            task.dispatch(214763);
        }
    }


    public void dispatchOnLoadComplete(BackgroundTask3 task, Object data) {
        dispatchInternal2(306329, task, data);
    }

    public void dispatchOnCancelled(BackgroundTask3 task, Object data) {
        dispatchInternal2(22108, task, data);
    }

    public void deliverCancellation(@Nullable D data) {
        dispatchInternal2(53693, data);
    }

    @Nullable
    public D loadInBackgroundNow() {
        return (D)dispatchInternal2(132644);
    }


    @Override
    public Object dispatch(int type, Object... arguments) {
        return dispatchInternal2(type, arguments);
    }

    private Object dispatchInternal2(int type, Object... arguments) {
        Object ret = null;
        // The requested code is reduced modulo a divisor built from DispatchKey.get(), and the
        // remainder picks the branch. Remainders without a case here go to ContentLoader.
        int code = type % (0xb0918c43 ^ DispatchKey.get());
        switch (code) {
            case 1:
                break;
            case 2:
                {
                    // Only when the reporting task is still mCancellingTask does the loader stamp
                    // the completion time and clear the pending cancellation; a stale task only
                    // reaches deliverCancellation.
                    this.deliverCancellation((D) arguments[1]);
                    if (this.mCancellingTask == (BackgroundTask3)arguments[0]) {
                        this.dispatch(120051);
                        // Stamped before mCancellingTask is cleared, so a throttled rerun measures
                        // its delay from this moment.
                        this.lastLoadCompleteTime = SystemClock.uptimeMillis();
                        this.mCancellingTask = null;
                        this.dispatch(293722);
                        this.dispatch(22110);
                    }
                }
                break;
            case 3:
                {
                    BackgroundTask3 task = (BackgroundTask3) arguments[0];
                    Object data = arguments[1];
                    // A result from a task that is no longer mTask has been superseded, so it
                    // takes the cancelled path instead of being delivered.
                    if (this.mTask != task) {
                        this.dispatchOnCancelled(task, data);
                        break;
                    }
                    if ((Boolean) this.dispatch(148460)) {
                        this.deliverCancellation((D) data);
                        break;
                    }
                    this.dispatch(233718);
                    // The time is stamped and mTask cleared before deliverResult, so a load
                    // requested during delivery does not see this finished task as current.
                    this.lastLoadCompleteTime = SystemClock.uptimeMillis();
                    this.mTask = null;
                    this.deliverResult((D) data);
                }
                break;
            case 4:
                // Runs the pending task, delayed by the update throttle if needed.
                if (this.mCancellingTask == null && this.mTask != null) {
                    // finished marks a task that is posted to the handler but has not yet run. The
                    // old post is removed before deciding again, so at most one post stays
                    // pending.
                    if (this.mTask.finished) {
                        this.mTask.finished = false;
                        this.handler.removeCallbacks(this.mTask);
                    }
                    // Example: last completion at 1000, throttle 300, now 1200. Since 1200 < 1300,
                    // the task is posted to run at 1300; outside that window it runs on the
                    // executor at once.
                    if (this.updateThrottle > 0L && SystemClock.uptimeMillis() < this.lastLoadCompleteTime + this.updateThrottle) {
                        this.mTask.finished = true;
                        this.handler.postAtTime(this.mTask, this.lastLoadCompleteTime + this.updateThrottle);
                        break;
                    }
                    this.mTask.executeOnExecutor(this.executor, (Void[]) null);
                }
                break;
            case 5:
                {
                    // True while a cancelled task has not yet reported back.
                    ret = this.mCancellingTask != null;
                }
                break;
            case 7:
                {
                    Object data = arguments[0];
                }
                break;
            case 8:
                {
                    // Calls loadInBackground directly on the calling thread, with no task or
                    // executor involved.
                    ret = loadInBackground();
                }
                break;
            case 9:
                {
                    this.updateThrottle = (Long)arguments[0];
                    // new Handler() binds to the calling thread's Looper, so a non-zero throttle
                    // must be set on a thread that has one. Setting zero keeps any earlier
                    // handler.
                    if (this.updateThrottle != 0L) {
                        this.handler = new Handler();
                    }
                }
                break;
            case 10:
                {
                    BackgroundTask3 task = this.mTask;
                    if (task != null) {
                        task.dispatch(214763);
                    }
                }
                break;
            case 30:
                {
                    PrintWriter writer = (PrintWriter)arguments[2];
                    // The superclass writes its dump lines first. The lines below reuse the same
                    // prefix and appear only for state that is set.
                    super.dispatch(312672, (String)arguments[0], (FileDescriptor)arguments[1], writer, (String[])arguments[3]);
                    if (this.mTask != null) {
                        writer.print((String)arguments[0]);
                        writer.print("mTask=");
                        writer.print(this.mTask);
                        writer.print(" waiting=");
                        writer.println(this.mTask.finished);
                    }

                    if (this.mCancellingTask != null) {
                        writer.print((String)arguments[0]);
                        writer.print("mCancellingTask=");
                        writer.print(this.mCancellingTask);
                        writer.print(" waiting=");
                        writer.println(this.mCancellingTask.finished);
                    }

                    if (this.updateThrottle != 0L) {
                        writer.print((String)arguments[0]);
                        writer.print("mUpdateThrottle=");
                        DurationFormatter.printTime(this.updateThrottle, writer);
                        writer.print(" mLastLoadCompleteTime=");
                        DurationFormatter.printTimeDiff(this.lastLoadCompleteTime, SystemClock.uptimeMillis(), writer);
                        writer.println();
                    }

                }
                break;
            case 38:
                {
                    // Returns true only when a running task accepted cancellation. Every branch
                    // leaves mTask null.
                    boolean cancelled = false;
                    if (this.mTask != null) {
                        if (!this.mStarted) {
                            this.mContentChanged = true;
                        }

                        // With a cancellation already pending, this task never ran, so it is
                        // dropped after any delayed post is removed.
                        if (this.mCancellingTask != null) {
                            if (this.mTask.finished) {
                                this.mTask.finished = false;
                                this.handler.removeCallbacks(this.mTask);
                            }

                            this.mTask = null;
                        } else if (this.mTask.finished) {
                            this.mTask.finished = false;
                            this.handler.removeCallbacks(this.mTask);
                            this.mTask = null;
                        } else {
                            // A task that may be running is asked to cancel itself, and only an
                            // accepted request makes it the pending mCancellingTask.
                            cancelled = (Boolean)this.mTask.dispatch(12633, false);
                            if (cancelled) {
                                this.mCancellingTask = this.mTask;
                                this.dispatch(157901);
                            }

                            this.mTask = null;
                        }
                    }
                    ret = cancelled;
                }
                break;

            case 40:
                {
                    super.dispatch(60042);
                    ((Boolean) this.dispatch(151609)).booleanValue();
                    this.mTask = new BackgroundTask3(this);
                    this.dispatch(198958);
                }
                break;
            default:
                ret = super.dispatch(code, arguments);break;
        }

        return ret;
    }

    /**
     * Subclasses produce the data here; null is an allowed result.
     */
    @Nullable
    public abstract D loadInBackground();

}
