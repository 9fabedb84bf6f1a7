package app.ui;

/**
 * Source of one feature flag's value: read() gives the current value of the key, readDefault()
 * the value used when the source can't be read.
 *
 * @param <V> type of the flag value
 */
public abstract class AbstractEntry<V> {
    public final String key;
    public final V defaultValue;

    public AbstractEntry(String key, V defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The value found for the key, or defaultValue when there is none or it doesn't parse. */
    public V read() {
        String text = System.getProperty(key);
        if (text == null || text.isEmpty()) {
            return defaultValue;
        }
        try {
            return parse(text);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    public V readDefault() {
        return defaultValue;
    }

    /** Turns the stored text into a value; throws IllegalArgumentException when it can't. */
    protected abstract V parse(String text);
}
