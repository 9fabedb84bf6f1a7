/*
 * Public constants for an intent action, its extra key and a minimum version, all kept by the SDK
 * annotation.
 */
package app.ui;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public interface ManageAppsExtras {
    @KeepForSdk
    public static final String ACTION_MANAGE_APPS = "com.google.android.gms.plus.action.MANAGE_APPS";
    @KeepForSdk
    public static final int MIN_VERSION = 2;
    @KeepForSdk
    public static final String EXTRA_PRESELECTED_FILTER = "com.google.android.gms.extras.PRESELECTED_FILTER";
}
