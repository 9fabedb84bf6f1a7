/*
 * Wraps AppOpsManager calls behind a static dispatch keyed by integer codes. Each call is guarded
 * at API 23: on older platforms the op-noting branches answer MODE_IGNORED and the permission
 * lookup answers null. permissionToOp only forwards its string through dispatchAppOp and casts the
 * result.
 */
package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public final class AppOpsHelper {


    public static final int MODE_ALLOWED = 0;
    public static final int MODE_IGNORED = AppOpsManager.MODE_IGNORED ;
    /**
     * MODE_ALLOWED and MODE_DEFAULT repeat the platform's own AppOpsManager values, 0 and 3.
     */
    public static final int MODE_DEFAULT = 3 ;

    @Nullable
    public static String permissionToOp(@NonNull String permission) {
        return (String)dispatchAppOp(12636, new Object[]{permission});
    }

    /**
     * The args layout differs per branch: (Context, op, Integer uid, package) for noteOp,
     * (Context, op, proxied package) for noteProxyOp, and one permission string for the lookup. A
     * wrong layout throws ClassCastException or ArrayIndexOutOfBoundsException, and a null uid
     * throws NullPointerException on unboxing.
     */
    public static Object dispatchAppOp(int code, Object... args) {
        switch(code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 2: {
            Context context = (Context)args[0];
            String op = (String)args[1];
            int uid = (Integer)args[2];
            String packageName = (String)args[3];
            if (Build.VERSION.SDK_INT >= 23) {
                AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                return manager.noteOp(op, uid, packageName);
            }

            return MODE_IGNORED;
        }
        case 3: {
            Context context = (Context)args[0];
            String op = (String)args[1];
            String proxiedPackageName = (String)args[2];
            if (Build.VERSION.SDK_INT >= 23) {
                AppOpsManager manager = context.getSystemService(AppOpsManager.class);
                return manager.noteProxyOp(op, proxiedPackageName);
            }

            return MODE_IGNORED;
        }
        case 4:
        String permission = (String)args[0];
            return Build.VERSION.SDK_INT >= 23 ? AppOpsManager.permissionToOp(permission) : null;
        default:
            return null;
        }
    }
}
