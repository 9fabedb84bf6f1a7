package app.ui;

import android.content.Context;
import android.os.Process;

/**
 * Package checks of the measurement service for one application context.
 */
public final class PackageManagerWrapper {
    public final Context context;

    public PackageManagerWrapper(Context context) {
        this.context = context;
    }

    public static PackageManagerWrapper getInstance(Context context) {
        return new PackageManagerWrapper(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** A caller is allowed when it runs under this application's own uid. */
    public boolean isAllowedUid(int uid) {
        return uid == Process.myUid();
    }
}
