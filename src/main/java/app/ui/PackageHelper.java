/*
 * Answers package queries for a Context and package name through one static dispatch method, where
 * each public entry point passes a fixed code and the remainder of that code picks a branch. The
 * metadata branch calls back into getPackageInfo, which re-enters dispatch, and turns any failed
 * lookup into -1.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class PackageHelper {
    @Nullable
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        return (PackageInfo) dispatch(28426, context, packageName);
    }

    public static Object dispatch(int code, Object... args) {
        PackageInfo applicationInfo;

        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2: { // getMetadataVersion
                applicationInfo = getPackageInfo((Context) args[0], (String) args[1]);
                int metadataVersion = -1;
                // A null here means the lookup branch caught NameNotFoundException, or the package
                // has no ApplicationInfo.
                if (applicationInfo == null || applicationInfo.applicationInfo == null) return metadataVersion;

                Bundle metaData = applicationInfo.applicationInfo.metaData;

                if (metaData != null) {
                    // A bundle without this key also yields -1 through getInt's default.
                    metadataVersion = metaData.getInt("com.google.android.gms.version", -1);
                }
                return metadataVersion;
            }
            case 3: // isAvailable
                return false;
            case 4: { // getPackageInfo
                Context context = (Context) args[0];
                String packageName = (String) args[1];
                try {
                    // A missing package becomes null rather than an exception, which the metadata
                    // branch relies on.
                    return ContextHelperHolder.getHelper(context).getPackageInfoFlags(packageName, 128);
                } catch (PackageManager.NameNotFoundException unused) {
                    return null;
                }
            }
            case 5: { // application flag 0x200000 set
                Context context = (Context) args[0];
                String packageName = (String) args[1];
                "com.google.android.gms".equals(packageName);
                try {
                    // Masks the flags with 2097152 (0x200000); a missing package counts as false.
                    return (ContextHelperHolder.getHelper(context).getApplicationInfo2(packageName, 0).flags & 2097152) != 0;
                } catch (PackageManager.NameNotFoundException unused) {
                    return false;
                }
            }
            default:
                // Callers that cast the result to int or boolean cannot unbox this null.
                return null;
        }
    }

    @KeepForSdk
    public static int getMetadataVersion(Context context, String packageName) {

        return (int) dispatch(211588, context, packageName);
    }

    @KeepForSdk
    public static boolean isAvailable() {

        return (boolean) dispatch(164219);
    }

}
