package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

/**
 * Binds and unbinds service connections for the measurement client.
 */
public final class ServiceBinder {
    private static volatile ServiceBinder instance;

    private ServiceBinder() {
    }

    public static ServiceBinder getInstance() {
        if (instance == null) {
            synchronized (ServiceBinder.class) {
                if (instance == null) {
                    instance = new ServiceBinder();
                }
            }
        }
        return instance;
    }

    /** Binds the connection to the service the intent names; false when it can't be bound. */
    public boolean bindService(Context context, Intent intent, ServiceConnection connection, int flags) {
        return context.bindService(intent, connection, flags);
    }

    /** Releases a binding; throws IllegalArgumentException when the connection isn't bound. */
    public void unbindService(Context context, ServiceConnection connection) {
        context.unbindService(connection);
    }

    /** The same as {@link #unbindService}. */
    public void unbind(Context context, ServiceConnection connection) {
        unbindService(context, connection);
    }
}
