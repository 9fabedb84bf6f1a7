package app.ui;

/**
 * The part of a media browser service that differs by platform release; each request arrives as a
 * code on dispatch.
 */
public interface ServiceBridge {
    Object dispatch(int code, Object... args);
}
