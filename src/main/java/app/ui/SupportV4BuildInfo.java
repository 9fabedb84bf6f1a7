/*
 * Compile-time build constants for the android.support.v4 library package: a release build with
 * DEBUG false and VERSION_CODE -1.
 */
package app.ui;

public final class SupportV4BuildInfo {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final String LIBRARY_PACKAGE_NAME = "android.support.v4";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
