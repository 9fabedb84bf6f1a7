package app.ui;

import android.os.RemoteException;

/**
 * Registers a listener with the client's service and, once that is done, remembers the
 * registration under the listener's key so that it can be removed or registered again.
 */
public final class RegisterListenerCall extends RemoteCallAdapter<Void> {
    public final Registration registration;

    public RegisterListenerCall(Registration registration, PendingTask<Void> task) {
        super(3, task);
        this.registration = registration;
    }

    @Override
    public final void deliver(ClientConnectionManager<?> manager) throws RemoteException {
        registration.handle.execute(manager.innerClient, callback);
        ApiRequest<?> key = registration.handle.getListener();
        if (key != null) {
            manager.getRegistrations().put(key, registration);
        }
    }

    @Override
    public final Feature[] getFeatures(ClientConnectionManager<?> manager) {
        return registration.handle.getFeatures();
    }

    @Override
    public final boolean isRegistered(ClientConnectionManager<?> manager) {
        // Case 5 of the holder: whether the call may wait for a missing feature.
        return (Boolean) registration.handle.invoke(5);
    }
}
