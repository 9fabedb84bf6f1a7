package app.ui;

import android.os.Handler;

/**
 * Work that runs once after a delay on the owner's main looper. Case 1 cancels it, case 3 tells
 * whether it is scheduled, case 4 schedules it after the given delay in milliseconds, replacing
 * an earlier schedule; a negative delay only cancels.
 */
public abstract class DelayedTask {

    public static volatile Handler handler;

    public final TaskOwner owner;
    public final Runnable runnable;
    public volatile long scheduledTime;

    public DelayedTask(TaskOwner owner) {
        Preconditions2.checkNotNull(owner);
        this.owner = owner;
        this.runnable = new UpdateRunnable(this, owner);
    }

    public abstract void execute();

    private Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new Handler(owner.getContext().getMainLooper());
            }
            return handler;
        }
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                scheduledTime = 0;
                getHandler().removeCallbacks(runnable);
                return null;
            case 3:
                return scheduledTime != 0;
            case 4: {
                long delay = (Long) args[0];
                dispatch(1);
                if (delay >= 0) {
                    scheduledTime = System.currentTimeMillis();
                    if (!getHandler().postDelayed(runnable, delay)) {
                        scheduledTime = 0;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Case 7: sets the task's scheduled time and returns the one it had.
     */
    public static Object clearScheduled(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7: {
                DelayedTask task = (DelayedTask) args[0];
                long previous = task.scheduledTime;
                task.scheduledTime = (Long) args[1];
                return previous;
            }
            default:
                return null;
        }
    }
}
