package app.ui;

/**
 * On/off features of serialization, each with its state when nothing was configured.
 */
public enum SerializationFeature {
    WRITE_DATES_AS_TIMESTAMPS(true),
    USE_STATIC_TYPING(false),
    WRITE_CHAR_ARRAYS_AS_JSON_ARRAYS(false);

    public final boolean enabledByDefault;

    SerializationFeature(boolean enabledByDefault) {
        this.enabledByDefault = enabledByDefault;
    }

    /** The feature's bit in a config's feature flags. */
    public int getMask() {
        return 1 << ordinal();
    }
}
