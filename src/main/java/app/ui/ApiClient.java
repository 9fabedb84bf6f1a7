package app.ui;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.concurrent.TimeUnit;

/**
 * The connection behind an API client: it connects the client's APIs, runs or queues their calls
 * and reports each API's connection result. Calls without a method of their own go through
 * dispatch.
 */
public interface ApiClient {
    Object dispatch(int code, Object... args);

    void connect();

    /** Connects and waits until the connection is made or has failed. */
    ConnectionResult getClientSettings();

    /** As getClientSettings, giving up after the timeout. */
    ConnectionResult awaitResult(long timeout, TimeUnit unit);

    void disconnect();

    /** Tears the connection down and forgets the earlier connection results. */
    void stopAutoManage();

    boolean isConnected();

    boolean isConnecting();

    <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T call);

    <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T execute(T call);

    /** The result of one API's client, or null when none is known. */
    ConnectionResult getResult(ApiKey<?> api);

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
