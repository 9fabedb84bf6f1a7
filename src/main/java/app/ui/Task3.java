package app.ui;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * A read-only view of an ArrayMap2: it shows the map's current entries in their order and refuses
 * changes. The second constructor argument is not used.
 */
public final class Task3<K, V> extends AbstractMap<K, V> {
    public final ArrayMap2<K, V> source;

    public Task3(ArrayMap2<K, V> source, Object unused) {
        this.source = source;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return Collections.unmodifiableMap(source).entrySet();
    }
}
