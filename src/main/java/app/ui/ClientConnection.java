package app.ui;

import android.os.Bundle;

/**
 * One stage of a client's connection (connecting, connected, disconnected) as its ClientState
 * drives it. Calls without a method of their own (begin, disconnect) go through dispatch.
 */
public interface ClientConnection {
    Object dispatch(int code, Object... args);

    void connect();

    <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T call);

    <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T execute(T call);

    void restoreState(Bundle bundle);

    void requestConnection(ConnectionResult result, ApiKey<?> key, boolean flag);

    void setStatus(int cause);
}
