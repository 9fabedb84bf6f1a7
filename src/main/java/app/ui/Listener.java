package app.ui;

import java.util.List;
import java.util.Map;

/**
 * Told the outcome of a network request: its URL, status code, any error, the body and the
 * response headers.
 */
public interface Listener {
    Object dispatch(int id, Object... args);

    void reportFailure(String source, int errorCode, Throwable error, byte[] body, Map<String, List<String>> headers);
}
