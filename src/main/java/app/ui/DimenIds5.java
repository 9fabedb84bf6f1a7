/*
 * Defines int constants in three groups. Each is a static final primitive set from a literal, so
 * Java inlines the value into every class that reads it, and those classes must be recompiled
 * after a value here changes.
 */
package app.ui;

/**
 * Resource IDs.
 *
 */
public final class DimenIds5 {

	public static final int BUTTON_HEIGHT = 2131165326;
	public static final int DIALOG_WIDTH = 2131165325;
	public static final int DIVIDER_HEIGHT = 2131165323;
	public static final int HORIZONTAL_MARGIN = 2131165321;
    public static final int ICON_PADDING = 2131165263;
    public static final int ICON_SIZE = 2131165333;
	public static final int STATUS_BAR_HEIGHT = 2131165332;
	public static final int TAB_HEIGHT = 2131165328;
	public static final int TEXT_PADDING = 2131165267;
    public static final int LABEL_SIZE = 2131165329;
	public static final int VERTICAL_MARGIN = 2131165331;

	/**
	 * Constants in this group and the next are plain literals with no link to their neighbours, so
	 * order carries no meaning.
	 */
	public static final int CHIP_HEIGHT = 2131165324;
	public static final int CONTENT_INSET = 2131165330;
	public static final int DIALOG_HEIGHT = 2131165334;
	public static final int ROW_HEIGHT = 2131165266;
	public static final int SCREEN_PADDING = 2131165322;

	public static final int CARD_ELEVATION = 2131165265;
	public static final int CARD_RADIUS = 2131165264;
	public static final int FOOTER_HEIGHT = 2131165327;
	public static final int TOOLBAR_HEIGHT = 2131165335;
}
