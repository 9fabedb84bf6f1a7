package app.ui;

/**
 * Host that a time change monitor tells about a changed setting; calls are selected by code.
 */
public interface HostDelegate {

    Object dispatch(int code, Object... args);
}
