package app.ui;

/**
 * Life stage of a background task.
 */
public enum RunState {
    PENDING,
    RUNNING,
    FINISHED
}
