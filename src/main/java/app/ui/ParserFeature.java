package app.ui;

/**
 * On/off features of a reader, each one bit of its feature flags.
 */
public enum ParserFeature {
    /** Close the source stream when the reader is closed, even if the reader doesn't own it. */
    AUTO_CLOSE_SOURCE;

    public int getMask() {
        return 1 << ordinal();
    }
}
