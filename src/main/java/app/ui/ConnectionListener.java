/*
 * Callback that receives a RequestEvent around connecting and disconnecting; both handlers may
 * throw any Exception.
 */
package app.ui;

public interface ConnectionListener {
    void onDisconnecting(RequestEvent event) throws Exception;

    void onConnecting(RequestEvent event) throws Exception;

    Object dispatch(int step, Object... args);
}
