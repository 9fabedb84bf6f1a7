package app.ui;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.support.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class PermissionChecker {
  /**
   * Constant indicating that the permission is granted.
   *
   * <p>Value is 0.
   */
  public static final int PERMISSION_GRANTED = 0;

  /**
   * Constant indicating that the permission is granted but its app op is not allowed.
   *
   * <p>Value is -2.
   */
  public static final int PERMISSION_DENIED = -2;

  /**
   * Constant indicating that the permission is not granted.
   *
   * <p>Value is -1.
   */
  public static final int PERMISSION_UNDEFINED = -1;

  /**
   * Permission check result.
   */
  @Retention(RetentionPolicy.SOURCE)
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public @interface PermissionResult {

  }

  public static Object check(int selector2, Object... args) {
    Object ret = null;
    switch (selector2 % (0xb0918c43 ^ app.ui.XorShiftRandom.nextInt())) {

      case 3:// checkCallingPermission
        Context context = (Context) args[0];
        String permission = (String) args[1];
        String packageName = (String) args[2];
        // A call from this same process yields PERMISSION_UNDEFINED without any check, so only
        // callers in other processes get a real answer.
        ret = Binder.getCallingPid() == android.os.Process.myPid()
            ? PERMISSION_UNDEFINED
            : (Integer) check(145272, context, permission, Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
        break;

      case 4:// checkPermission
        context = (Context) args[0];
        permission = (String) args[1];
        int pid = (Integer) args[2];
        int uid = (Integer) args[3];
        packageName = (String) args[4];
        int ret3;
        // The platform permission is checked first. The app op is consulted only when that
        // permission is granted.
        int permissionCompat = context.checkPermission(permission, pid, uid);

        if (permissionCompat == PackageManager.PERMISSION_GRANTED) {
          String op = AppOpsHelper.permissionToOp(permission);

          if (op == null) {
            // Allow access if there is no op for the permission.
            ret3 = PERMISSION_GRANTED;
          } else {
            // If the op isn't allowed, fail.
            if (packageName == null) {
              String[] packages = context.getPackageManager().getPackagesForUid(uid);
              // The break leaves the switch with ret already set, skipping the assignment from
              // ret3.
              if (packages == null || packages.length <= 0) {
                // Missing packages means they aren't installed.
                ret = PERMISSION_UNDEFINED;
                break;
              }
              // For app ops, assume that the first entry is the app that
              // matters.
              packageName = packages[0];
            }
            int mode =
                (Integer) AppOpsHelper.dispatchAppOp(135797, context, op, packageName);
            // Every mode other than MODE_ALLOWED, not only an explicit denial, maps to
            // PERMISSION_DENIED.
            ret3 = mode == AppOpsManager.MODE_ALLOWED ? PERMISSION_GRANTED : PERMISSION_DENIED;
          }
        } else {
          ret3 = PERMISSION_UNDEFINED;
        }
        ret = ret3;
        break;

      case 5:// checkSelfPermission
        context = (Context) args[0];
        permission = (String) args[1];
        ret = (Integer) check(145272, context, permission, android.os.Process.myPid(),
            android.os.Process.myUid(), context.getPackageName());
        break;

      case 2:// checkCallingOrSelfPermission
        context = (Context) args[0];
        permission = (String) args[1];
        // The package is known only for calls from this process. Other callers get null, which
        // makes the check use the first package of their uid.
        String callerPackage = Binder.getCallingPid() == android.os.Process.myPid()
            ? context.getPackageName()
            : null;
        ret = (Integer) check(145272, context, permission, Binder.getCallingPid(),
            Binder.getCallingUid(), callerPackage);
        break;

    }
    return ret;
  }

}
