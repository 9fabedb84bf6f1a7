package app.ui;

import android.content.ComponentName;

/**
 * Runs on the worker when the bound measurement service went away: the client drops it.
 */
public final class ServiceDisconnected implements Runnable {
    public final AppMeasurementServiceConnection connection;
    public final ComponentName name;

    public ServiceDisconnected(AppMeasurementServiceConnection connection, ComponentName name) {
        this.connection = connection;
        this.name = name;
    }

    @Override
    public final void run() {
        dispatch(277372);
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                MeasurementServiceClient.dispatchStatic(3202, connection.owner, name);
                return null;
            default:
                return null;
        }
    }
}
