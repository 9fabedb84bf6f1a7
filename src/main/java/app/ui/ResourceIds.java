package app.ui;

/**
 * Resources IDs
 */
public final class ResourceIds {
    /**
     * Fixed values: editing the resources does not update these constants.
     */
    public static final int firstResourceId = 2131230840;
    public static final int secondResourceId = 2131230856;
}
