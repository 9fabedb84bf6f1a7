package app.ui;

/**
 * Holds a single compile-time resource id constant.
 */
public final class LayoutIds10 {

    public static final int LAYOUT_MAIN = 2131361799;
}
