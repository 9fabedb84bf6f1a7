/*
 * Declares six compile-time int constants; javac inlines them into the classes that reference
 * them, so changing a value means recompiling those classes.
 */
package app.ui;

/**
 * Resource id constants.
 */
public final class ResourceIds42 {

    public static final int idSenary = 2131427371;

    public static final int idSecondary = 2131427370;

    public static final int idPrimary = 2131427384;

    public static final int idQuinary = 2131427378;

    public static final int idQuaternary = 2131427379;

    public static final int idTertiary = 2131427383;
}
