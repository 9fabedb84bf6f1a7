/*
 * Compile-time integer resource identifiers for item views named title, bottom, top, name, share
 * and close.
 */
package app.ui;

public final class ResourceIds8 {
    public static final int ITEM_TITLE = 2131427371;
    public static final int ITEM_BOTTOM = 2131427370;
    public static final int ITEM_TOP = 2131427384;
    public static final int ITEM_NAME = 2131427379;
    public static final int ITEM_SHARE = 2131427378;
    public static final int ITEM_CLOSE = 2131427383;
}
