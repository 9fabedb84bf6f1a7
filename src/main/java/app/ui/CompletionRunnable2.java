package app.ui;

/**
 * Hands the exception of a failed task to the failure listener of its entry, unless the entry was
 * canceled in the meantime.
 */
public final class CompletionRunnable2 implements Runnable {
    /** Failure listeners take the exception under this code. */
    public static final int ON_FAILURE = 83846;

    public final ExecutorTask owner;
    public final Task task;

    public CompletionRunnable2(ExecutorTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Selectors 2 and 3 of the entry read its lock and its listener.
        synchronized (ExecutorTask.readField(69478, owner)) {
            DispatchHandler listener = (DispatchHandler) ExecutorTask.readField(69479, owner);
            if (listener != null) {
                listener.dispatch(ON_FAILURE, task.getException());
            }
        }
    }
}
