/*
 * Immutable record of a keyed payload with a label, a source and a timestamp; every field is final
 * and set once.
 */
package app.ui;

public final class TaggedPayload {
    public TaggedPayload(String key, String label,
            String source, long timestamp, Object payload) {
        Preconditions2.requireNonNull(key);
        Preconditions2.requireNonNull(source);
        Preconditions2.requireNonNullValue(payload);

        this.key = key;
        // label and timestamp go unchecked, so label may be null.
        this.label = label;
        this.source = source;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public final String key;

    public final String label;

    public final long timestamp;

    public final Object payload;

    public final String source;
}
