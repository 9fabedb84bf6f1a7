package app.ui;

import java.util.List;

/**
 * Receives the children loaded for a subscribed node, or an empty answer when loading failed.
 */
public interface ResultSender {
    void sendResult(String parentId, List<?> children);

    void sendEmpty(String parentId);

    Object dispatch(int code, Object... args);
}
