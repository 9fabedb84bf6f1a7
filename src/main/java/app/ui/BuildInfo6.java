/*
 * Fixed build-configuration constants for other code to read: a release build type with debugging
 * off, plus a package name, flavor and version values.
 */
package app.ui;

public final class BuildInfo6 {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "android.support.graphics.drawable";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
}
