package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * What kind of device the app runs on.
 */
public final class FeatureUtils {

    private FeatureUtils() {
    }

    /** A compact device is one with a watch-sized screen. */
    public static boolean isCompactDevice(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_WATCH);
    }
}
