/*
 * Holds one fixed integer resource identifier for a content layout.
 */
package app.ui;

public final class ContentLayout {
    public static final int CONTENT_LAYOUT = 2131034112;
}
