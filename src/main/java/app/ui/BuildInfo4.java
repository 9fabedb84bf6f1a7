/*
 * Holds fixed build settings as constants: debug off, release build type, the application ID,
 * flavor, and the version code and name.
 */
package app.ui;

public final class BuildInfo4 {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.mobileapp_us";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "US";

  public static final int VERSION_CODE = 20;

  public static final String VERSION_NAME = "5.4.0";
}
