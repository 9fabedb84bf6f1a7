package app.ui;

/**
 * Thrown when a task's result is read but the task failed; the cause is the task's exception.
 */
public class TaskExecutionException extends RuntimeException {
    public TaskExecutionException(Exception cause) {
        super(cause);
    }
}
