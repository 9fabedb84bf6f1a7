/*
 * Exposes twelve attribute resource identifiers from R.attr as public int constants, each holding
 * the identifier of the attribute whose lower-case resource name matches the constant's name.
 */
package app.ui;

/**
 * Holds only static constants and declares no methods, so callers read the values directly through
 * the class name.
 */
public final class AttrIds6 {

    public static final int ALPHA_LEVEL = R.attr.alpha_level;
    public static final int SHADOW_SIZE = R.attr.shadow_size;
    public static final int CORNER_RADIUS = R.attr.corner_radius;
    public static final int HEIGHT_HINT = R.attr.height_hint;
    public static final int MAX_WIDTH = R.attr.max_width;
    public static final int BORDER_WIDTH = R.attr.border_width;
    public static final int ELEVATION = R.attr.elevation;
    public static final int ICON_SIZE = R.attr.icon_size;
    public static final int INDICATOR_COLOR = R.attr.indicator_color;
    public static final int PADDING_START = R.attr.padding_start;
    public static final int DIVIDER_COLOR = R.attr.divider_color;
    public static final int TEXT_STYLE = R.attr.text_style;
}
