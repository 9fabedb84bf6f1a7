package app.ui;

/**
 * The session a task was started for; tasks keep it but do not call it.
 */
public interface Session {
}
