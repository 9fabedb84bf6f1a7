package app.ui;

import android.content.Context;

/**
 * Stand-in for the check that a calling uid belongs to a package signed with the platform
 * maker's certificates. Those certificates are not part of this app and can't be had, so no
 * package is found signed with them: the check always answers false and the measurement service
 * falls back to its own-uid and package-name checks.
 */
public final class PackageChecker {

    private PackageChecker() {
    }

    public static boolean isGoogleSigned(Context context, int uid) {
        return false;
    }
}
