package app.ui;

/**
 * Every method returns the supplied default text. Subclasses override only the parts they want to
 * change.
 */
public abstract class TextResolver
{
    /**
     * Shared instance of the default {@link TextResolver}.
     *<p>
     * The implementations in this class return the given default value unchanged.
     */
    public final static TextResolver INSTANCE = new DefaultTextResolver();

    /**
     * Method called to resolve textual value for name; returns the given
     * default name unchanged.
     */
    public String resolveName(ConfigRef<?> config, MethodHandler base, String defaultName) {
        return defaultName;
    }

    /**
     * Method called to resolve textual value for label; returns the given
     * default label unchanged.
     */
    public String resolveLabel(ConfigRef<?> config, MethodHandler base, String defaultLabel) {
        return defaultLabel;
    }

    /**
     * Method called to resolve textual value for description; returns the given
     * default label unchanged.
     */
    public String resolveDescription(ConfigRef<?> config, DescriptionSpec defaultDescription,
            String defaultLabel) {
        // defaultDescription is ignored, and the label is returned as the description.
        return defaultLabel;
    }

    /**
     * Method called to resolve textual value for title; returns the given
     * default title unchanged.
     */
    public String resolveTitle(ConfigRef<?> config, AnnotatedParameter base, String defaultTitle) {
        return defaultTitle;
    }

    /** Codes that no subclass handles give null. */
    public Object dispatch(int code, Object... args) {
        return null;
    }
}
