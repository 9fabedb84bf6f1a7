package app.ui;

/**
 * The measurement library's store of app sessions, a component of the hub: the session state
 * kept for a package, or null when it has none.
 */
public interface SessionStore {
    SessionState getSession(String packageName);
}
