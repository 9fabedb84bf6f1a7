/*
 * A StateListener that also receives a connection result, its API key and a boolean flag through
 * deliver.
 */
package app.ui;

/**
 * Listener callback sink.
 */
public interface ListenerSink extends StateListener {

    @Override
    Object dispatch(int method, Object... args);

    void deliver(ConnectionResult result, ApiKey<?> apiKey, boolean fromService);
}
