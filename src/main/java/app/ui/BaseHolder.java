package app.ui;

/**
 * Receives the callbacks of a media session. Each callback arrives as a code on dispatch; this base
 * reacts to none of them, as a session callback does by default, and subclasses override dispatch
 * for the ones they handle.
 */
public class BaseHolder {
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
