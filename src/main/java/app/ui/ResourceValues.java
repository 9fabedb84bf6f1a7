/*
 * Int constants; RES_7F060057 is a blank final set in the static block, and defaultBackgroundColor
 * copies a field of R.color.
 */
package app.ui;

/**
 * Each RES_ value equals its name's hex number; for example, 0x7F060062 is 2131099746.
 */
public final class ResourceValues {
    public static final int RES_7F060062 = 2131099746;
    public static final int RES_7F060055 = 2131099733;
    public static final int RES_7F060061 = 2131099745;
    public static final int RES_7F06005C = 2131099740;
    public static final int RES_7F060063 = 2131099747;
    /**
     * Assigned 2131099735 in the static block; as a blank final, other classes read it at run time
     * instead of inlining it.
     */
    public static final int RES_7F060057;
    public static final int RES_7F060056 = 2131099734;
    /**
     * Takes R.color's value when this class initializes; it is a compile-time constant only if
     * that R field is one.
     */
    public static final int defaultBackgroundColor = R.color.notification_material_background_media_default_color;

    static {
        RES_7F060057 = 2131099735;
    }
}
