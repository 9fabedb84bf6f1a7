package app.ui;

/**
 * Identity of the app that measurement runs for; its values are read through dispatch.
 */
public interface AppInfo {
    Object dispatch(int code, Object... args);
}
