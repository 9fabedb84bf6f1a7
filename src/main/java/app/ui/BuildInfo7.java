/*
 * Holds compile-time constants for a release build with debugging off; javac inlines them into
 * classes that read them, so those classes must be recompiled after an edit.
 */
package app.ui;

public final class BuildInfo7 {

    public static final String BUILD_TYPE = "release";

    public static final boolean DEBUG = false;

    public static final String FLAVOR = "";

    public static final String LIBRARY_PACKAGE_NAME = "android.support.v7.cardview";

    public static final String VERSION_NAME = "";

    public static final int VERSION_CODE = -1;

}
