package app.ui;

/**
 * Resource id constants, inlined into the code that uses them at compile time.
 */
public final class ResourceIds52 {
//<editor-fold desc="Statics">
    public static final int idM = 2131099733;
    public static final int idN = 2131099747;
    public static final int idS = 2131099745;
    public static final int idT = 2131099734;
//</editor-fold>
}
