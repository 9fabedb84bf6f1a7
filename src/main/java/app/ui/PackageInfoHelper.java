/*
 * Wraps a Context's PackageManager and related platform services for permission checks, package
 * and application lookups, app labels, uid queries, detecting whether the caller is an instant
 * app, and checking that a uid owns a package. Every public method forwards a fixed selector and
 * its arguments to one dispatcher. The dispatcher catches any throwable and rethrows it unchanged,
 * so checked exceptions such as NameNotFoundException reach callers that declare them.
 */
package app.ui;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public class PackageInfoHelper {
   public final Context context;

   public PackageInfoHelper(Context context) {
      this.context = context;
   }

   public final PackageInfo getPackageInfo2(String packageName, int flags, int extraFlags) throws PackageManager.NameNotFoundException {
      return (PackageInfo)this.dispatchInternal(255806, packageName, Integer.valueOf(flags), Integer.valueOf(extraFlags));
   }

   // The selector is reduced modulo a fixed key to pick the operation.
   private Object dispatchInternal(int selector, Object... args) {
      try {
         selector %= 0xb0918c43 ^ XorShiftRandom.nextInt();
         switch(selector) {
         case 1:
            String permission = (String)args[0];
            // Returns the platform's PERMISSION_GRANTED or PERMISSION_DENIED code for the calling
            // process, or for this app when no other process is calling.
            return Integer.valueOf(this.context.checkCallingOrSelfPermission(permission));
         case 2:
            String checkedPermission = (String)args[0];
            String checkedPackage = (String)args[1];
            return Integer.valueOf(this.context.getPackageManager().checkPermission(checkedPermission, checkedPackage));
         case 3:
            String appPackage = (String)args[0];
            int appFlags = ((Integer)args[1]).intValue();
            return this.context.getPackageManager().getApplicationInfo(appPackage, appFlags);
         case 4:
            String labelPackage = (String)args[0];
            // Looks up the application with no extra flags, then asks for its label. An unknown
            // package throws NameNotFoundException.
            return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(labelPackage, 0));
         case 5:
            String infoPackage = (String)args[0];
            int infoFlags = ((Integer)args[1]).intValue();
            return this.context.getPackageManager().getPackageInfo(infoPackage, infoFlags);
         case 6:
            int uid = ((Integer)args[0]).intValue();
            return this.context.getPackageManager().getPackagesForUid(uid);
         case 7:
            boolean instantApp;
            // When no other process is calling through Binder, the calling uid equals this
            // process's uid, and the check runs on this app's own context.
            if(Binder.getCallingUid() == android.os.Process.myUid()) {
               instantApp = InstantAppDetector.isInstantApp2(this.context);
            } else {
               // For another caller, its package name is looked up from its uid. Without platform
               // support, or without a name, the caller counts as not an instant app.
               if(PlatformUtils.supportsInstantApps()) {
                  PackageManager packageManager = this.context.getPackageManager();
                  int callingUid = Binder.getCallingUid();
                  String callerName = packageManager.getNameForUid(callingUid);
                  if(callerName != null) {
                     instantApp = this.context.getPackageManager().isInstantApp(callerName);
                  } else {
                     instantApp = false;
                  }
               } else {
                  instantApp = false;
               }

            }

            return Boolean.valueOf(instantApp);
         case 8:
            String signedPackage = (String)args[0];
            ((Integer)args[1]).intValue();
            ((Integer)args[2]).intValue();
            // Flag 64 is the platform's GET_SIGNATURES bit, so the returned info carries the
            // package's signatures.
            return this.context.getPackageManager().getPackageInfo(signedPackage, 64);
         case 9:
            int ownerUid = ((Integer)args[0]).intValue();
            String ownerPackage = (String)args[1];
            boolean matches;
            // Where the app-ops check is supported, checkPackage throws SecurityException when the
            // uid does not own the package, and that is read as false.
            if(PlatformUtils.supportsAppOpsCheck()) {
               try {
                  ((AppOpsManager)this.context.getSystemService("appops")).checkPackage(ownerUid, ownerPackage);
                  matches = true;
               } catch (SecurityException e) {
                  matches = false;
               }

               return Boolean.valueOf(matches);
            } else {
               // Otherwise the uid's packages are scanned for an exact name match. A null package
               // name, or a uid with no packages, gives false. For a uid owning com.a and com.b,
               // asking about com.b matches at index 1.
               String[] packages = this.context.getPackageManager().getPackagesForUid(ownerUid);
               if(ownerPackage != null && packages != null) {
                  boolean found = false;
                  int index = 0;

                  while(true) {
                     if(index >= packages.length) {
                        break;
                     }

                     if(ownerPackage.equals(packages[index])) {
                        found = true;
                        break;
                     }

                     ++index;
                  }

                  matches = found;
                  return Boolean.valueOf(matches);
               } else {
                  matches = false;
                  return Boolean.valueOf(matches);
               }
            }
         default:
            return null;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public Object dispatch(int selector, Object... args) {
      return this.dispatchInternal(selector, args);
   }

   @KeepForSdk
   public PackageInfo getPackageInfoFlags(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return (PackageInfo)this.dispatchInternal(22111, packageName, Integer.valueOf(flags));
   }

   @KeepForSdk
   public int checkPermission2(String permission, String packageName) {
      return ((Integer)this.dispatchInternal(255800, permission, packageName)).intValue();
   }

   @KeepForSdk
   public boolean isCallerInstantApp() {
      return ((Boolean)this.dispatchInternal(120011)).booleanValue();
   }

   @TargetApi(19)
   public final boolean isPackageOfUid(int uid, String packageName) {
      return ((Boolean)this.dispatchInternal(28431, uid, packageName)).booleanValue();
   }

   @KeepForSdk
   public ApplicationInfo getApplicationInfo2(String packageName, int flags) throws PackageManager.NameNotFoundException {
      return (ApplicationInfo)this.dispatchInternal(6319, packageName, flags);
   }

   @KeepForSdk
   public int checkCallingOrSelfPermission(String permission) {
      return ((Integer)this.dispatchInternal(110531, permission)).intValue();
   }

   @KeepForSdk
   public CharSequence getApplicationLabel2(String packageName) throws PackageManager.NameNotFoundException {
      return (CharSequence)this.dispatchInternal(293698, packageName);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the throwable leaves with its own type and stack. The
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T) thrown;
   }
}
