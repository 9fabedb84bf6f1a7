package app.ui;

/**
 * Ids of the views in a suggestion row beyond the platform's text and icon ids.
 */
public final class LayoutIds9 {

    /** The icon that puts the suggestion into the query box. */
    public static final int thirdIcon = R.id.edit_query;
}
