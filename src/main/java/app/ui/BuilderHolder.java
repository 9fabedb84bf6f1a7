package app.ui;

/**
 * What a notification style is applied to while a notification is built: code 570 gives the
 * platform Notification.Builder underneath.
 */
public interface BuilderHolder {
    Object dispatch(int code, Object... args);
}
