/*
 * Fixed constants for a release build of the android.support.transition package: debugging off,
 * version code -1, and empty flavor and version name.
 */
package app.ui;

public final class TransitionConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "android.support.transition";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
}
