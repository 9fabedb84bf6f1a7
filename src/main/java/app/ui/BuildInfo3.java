/*
 * Compile-time build constants: a release build with debugging off, version name 1.0 and version
 * code 1.
 */
package app.ui;

public final class BuildInfo3 {
    public static final boolean DEBUG = false;
    public static final String PLUGIN_ID = "com.example.ServicePlugin";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "1.0";
    public static final String EMPTY_SUFFIX = "";
    public static final int VERSION_CODE = 1;
}
