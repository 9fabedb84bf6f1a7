package app.ui;

import android.content.Context;
import android.util.SparseIntArray;

/**
 * Remembers the services' availability for each minimum version that a client asked for, so that
 * the clients of one connection attempt check it once; flushed when a new attempt may differ.
 */
public final class SparseIntCache {
    private final SparseIntArray statusByVersion = new SparseIntArray();
    private final ApiAvailability availability;

    public SparseIntCache(ApiAvailability availability) {
        this.availability = availability;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                statusByVersion.clear();
                return null;
            case 2: {
                Context context = (Context) args[0];
                Client client = (Client) args[1];
                int minVersion = client instanceof ServiceClientBase
                        ? ((ServiceClientBase<?>) client).getMinApkVersion() : ApiAvailability.GMS_VERSION;
                int status = statusByVersion.get(minVersion, -1);
                if (status != -1) {
                    return status;
                }
                // A version at or below one already found available is available too.
                for (int i = 0; i < statusByVersion.size(); i++) {
                    if (statusByVersion.keyAt(i) > minVersion && statusByVersion.valueAt(i) == 0) {
                        status = 0;
                        break;
                    }
                }
                if (status == -1) {
                    status = availability.isGooglePlayServicesAvailable(context, minVersion);
                }
                statusByVersion.put(minVersion, status);
                return status;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
