package app.ui;

import java.util.Map;

/**
 * A map whose other operations are reached through dispatch.
 */
public interface MapBase<K, V> extends Map<K, V> {

    Object dispatch(int code, Object... args);
}
