/*
 * Constant build settings for a release build with no flavor: debugging is off, version name is
 * 1.0 and version code is 1.
 */
package app.ui;

public final class BuildInfo5 {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";

    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.example.securitysubsystem";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
}
