package app.ui;

/**
 * Hands the result of a successful task to the success listener of its entry, unless the entry was
 * canceled in the meantime.
 */
public final class CompletionRunnable implements Runnable {
    public final CompletionListenerTask owner;
    public final Task task;

    public CompletionRunnable(CompletionListenerTask owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        // Selectors 2 and 3 of the entry read its lock and its listener.
        synchronized (CompletionListenerTask.staticInvoke(69478, owner)) {
            EventSink2 listener = (EventSink2) CompletionListenerTask.staticInvoke(69479, owner);
            if (listener != null) {
                listener.sendEvent(task.getResult());
            }
        }
    }
}
