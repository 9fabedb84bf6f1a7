package app.ui;

/**
 * A simple POJO that associates a String key with a value.
 */
public final class KeyedEntry {
    /**
     * Key, value and timestamp are fixed at construction.
     */
    public final String key;
    public final String value;
    /**
     * The only field that can change after construction; it starts false.
     */
    public boolean used;

    public final long timestamp;

    public KeyedEntry(String key, String value, long timestamp) {
        this.key = key;
        this.value = value;
        this.timestamp = timestamp;
        this.used = false;
    }
}
