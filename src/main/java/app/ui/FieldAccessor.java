package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Identity of the measured app: its package, version, measurement app id and upload mode. Case 2
 * returns the app id, case 6 the upload mode, where 1 means uploads go through the app itself.
 */
public class FieldAccessor {

    public final String packageName;
    public final String appVersion;
    public final String googleAppId;
    public final int uploadMode;

    public FieldAccessor(Context context, String googleAppId, int uploadMode) {
        this.packageName = context.getPackageName();
        String version = null;
        try {
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An app that can't see its own package is reported without a version.
        }
        this.appVersion = version;
        this.googleAppId = googleAppId;
        this.uploadMode = uploadMode;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return googleAppId;
            case 6:
                return uploadMode;
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The metadata that an event of this app carries, with the given instance id, which may be
     * null.
     */
    public AppMetadata getValue(String appInstanceId) {
        return new AppMetadata(packageName, googleAppId, appInstanceId, System.currentTimeMillis(), appVersion,
                0L, 0L, null, true, false, null, 0L, 0L, 0, true, true, false, null);
    }
}
