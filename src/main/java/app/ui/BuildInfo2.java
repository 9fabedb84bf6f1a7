/*
 * Holds fixed build constants: a debug switch, an unknown-id value of -1, the build type, a
 * multidex package name and empty name/value strings.
 */
package app.ui;

public final class BuildInfo2 {
    public static final boolean DEBUG = false;
    public static final int UNKNOWN_ID = -1;
    public static final String BUILD_TYPE = "release";
    public static final String MULTIDEX_PACKAGE = "android.support.multidex";
    public static final String EMPTY_NAME = "";
    public static final String EMPTY_VALUE = "";
}
