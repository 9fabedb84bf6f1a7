package app.ui;

import android.app.Notification;
import android.app.Service;
import android.content.pm.PackageManager;

/**
 * A service that receives notifications posted by other apps over the side channel. A subclass
 * shows and removes them; every call is first checked to come from the named package.
 */
public abstract class NotificationBackend extends Service {

    public abstract void notify(String packageName, int id, String tag, Notification notification);

    public abstract void cancel(String packageName, int id, String tag);

    public abstract void cancelAll(String packageName);

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                cancel((String) args[0], ((Integer) args[1]).intValue(), (String) args[2]);
                return null;
            case 2:
                cancelAll((String) args[0]);
                return null;
            case 3: { // checkPermission(callingUid, packageName)
                int callingUid = ((Integer) args[0]).intValue();
                String packageName = (String) args[1];
                PackageManager pm = getPackageManager();
                String[] packages = pm.getPackagesForUid(callingUid);
                if (packages != null) {
                    for (String name : packages) {
                        if (name.equals(packageName)) {
                            return null;
                        }
                    }
                }
                throw new SecurityException("NotificationSideChannelService: Uid " + callingUid
                        + " is not authorized for package " + packageName);
            }
            case 4:
                notify((String) args[0], ((Integer) args[1]).intValue(), (String) args[2], (Notification) args[3]);
                return null;
            default:
                return null;
        }
    }
}
