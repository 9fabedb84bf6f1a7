package app.ui;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * The extension fields of a message, by descriptor in field order.
 */
public final class FieldValue<T> {
    public final Map<T, Object> fields = new TreeMap<>();

    /** The fields in order; a lazily parsed value comes back as a LazyEntry. */
    @SuppressWarnings("unchecked")
    public Iterator<Map.Entry<T, Object>> entryIterator() {
        return new EntryIterator<T>(fields.entrySet().iterator());
    }
}
