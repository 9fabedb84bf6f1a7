package app.ui;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "android.support.v7.recyclerview";
    public static final int VERSION_CODE = -1;
    public static final String VERSION_NAME = "";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
}
