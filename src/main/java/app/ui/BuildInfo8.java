/*
 * Compile-time build constants for a release, non-debug build with no flavor, an empty version
 * name and version code -1.
 */
package app.ui;

public final class BuildInfo8 {
    public static final boolean DEBUG = false;
    public static final String ANIMATED_PACKAGE = "android.support.graphics.drawable.animated";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
