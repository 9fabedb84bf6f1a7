package app.ui;

/**
 * Marks the connector's own way into a task constructor; tasks don't use it.
 */
public final class TaskAccessor {

    private TaskAccessor() {
    }
}
