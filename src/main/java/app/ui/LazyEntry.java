package app.ui;

import java.util.Map;

/**
 * Map entry whose value is held lazily: reading it parses the stored message on first use, and
 * setting it replaces that message.
 */
public final class LazyEntry<K> implements Map.Entry<K, Object> {

    public final Map.Entry<K, ?> entry;

    public LazyEntry(Map.Entry<K, ?> entry, ConstructorMarker marker) {
        this.entry = entry;
    }

    @Override
    public K getKey() {
        return entry.getKey();
    }

    /** The parsed message, or null when there is none. */
    @Override
    public Object getValue() {
        LazyValue lazy = (LazyValue) entry.getValue();
        return lazy == null ? null : lazy.invoke(3165, (Object) null);
    }

    /** Replaces the message; value must be a message. Gives the message held before. */
    @Override
    public Object setValue(Object value) {
        if (!(value instanceof MessageBase2)) {
            throw new IllegalArgumentException("Only a message can be stored here");
        }
        return ((LazyValue) entry.getValue()).invoke(3159, value);
    }
}
