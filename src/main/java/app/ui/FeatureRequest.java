/*
 * Remote call that checks or cancels the registration of one ApiRequest in a
 * ClientConnectionManager and reports a Boolean through a PendingTask. It is created with code 4
 * and that task via RemoteCallAdapter. getFeatures, deliver and isRegistered each look up the
 * stored client in the manager's registration map. Removing a registration calls its unregistrar
 * with the manager's client and the callback, then clears the handle's listener. When there is no
 * registration, the callback is completed with false.
 */
package app.ui;

import android.os.RemoteException;
import android.support.annotation.Nullable;

public final class FeatureRequest extends RemoteCallAdapter<Boolean> {
    public final ApiRequest<?> client;

    public FeatureRequest(ApiRequest<?> apiRequest, PendingTask<Boolean> pendingTask) {
        super(4, pendingTask);
        this.client = apiRequest;
    }

    private Object dispatchFeature(int i, Object... objArr) {
        try {
            Object result = null;
            int caseId = i % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (caseId) {
                case 1:
                    // Status and RuntimeException failures are forwarded to
                    // RemoteCallAdapter.dispatch under ids of its own.
                    super.dispatch(9475, (Status) objArr[0]);
                    break;
                case 3:
                    {
                        ClientSettings3 clientSettings3 = (ClientSettings3) objArr[0];
                        ((Boolean) objArr[1]).booleanValue();
                        break;
                    }
                case 4:
                    super.dispatch(154746, (RuntimeException) objArr[0]);
                    break;
                case 5:
                    {
                        ClientConnectionManager clientConnectionManager = (ClientConnectionManager) objArr[0];
                        // remove both looks up and drops the entry, so a second call for the same
                        // client finds nothing and completes the task with false.
                        Registration registration = (Registration) clientConnectionManager.getRegistrations().remove(this.client);
                        if (registration != null) {
                            // This branch sets no result itself; the pending task is handed to the
                            // unregistrar as super.callback.
                            registration.unregistrar.unregister((Client) clientConnectionManager.dispatch(262122, new Object[0]), super.callback);
                            registration.handle.clearListener();
                            break;
                        }
                        // Without a registration there is nothing to unregister, so the pending
                        // task gets false directly.
                        super.callback.trySetResult(false);
                        break;
                    }
                case 6:
                    {
                        Registration registration = (Registration) ((ClientConnectionManager) objArr[0]).getRegistrations().get(this.client);
                        // A missing registration yields null features, consistent with the
                        // @Nullable return of getFeatures.
                        result = registration == null ? null : registration.handle.getFeatures();
                        break;
                    }
                case 7:
                    {
                        Registration registration = (Registration) ((ClientConnectionManager) objArr[0]).getRegistrations().get(this.client);
                        // A missing registration counts as not registered. Otherwise the boolean
                        // comes from the handle's invoke.
                        result = registration != null && ((Boolean) registration.handle.invoke(9479, new Object[0])).booleanValue();
                        break;
                    }
                default:
                    return super.dispatch(caseId, objArr);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchFeature(i, objArr);
    }

    @Override
    @Nullable
    public final Feature[] getFeatures(ClientConnectionManager<?> clientConnectionManager) {
        return (Feature[]) dispatchFeature(290542, clientConnectionManager);
    }

    @Override
    public final void deliver(ClientConnectionManager<?> clientConnectionManager) throws RemoteException {
        dispatchFeature(104219, clientConnectionManager);
    }

    @Override
    public final boolean isRegistered(ClientConnectionManager<?> clientConnectionManager) {
        return ((Boolean) dispatchFeature(120011, clientConnectionManager)).booleanValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
