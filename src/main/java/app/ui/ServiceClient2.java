/*
 * Connection client for a bound service, with the service-specific parts taken from a
 * ServiceBinder3. The descriptor, start action, interface creation from an IBinder and state
 * changes all go to the factory. The minimum version comes from the base implementation. Other ids
 * fall through to ConnectionClient2's dispatch. Each public override reaches these cases through
 * the reduced id.
 */
package app.ui;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public class ServiceClient2<T extends IInterface> extends ConnectionClient2<T> {
    public final ServiceBinder3<T> factory;

    @Override
    public Object dispatch(int methodId, Object... arguments) {
        return dispatchService(methodId, arguments);
    }

    /**
     * Note the base constructor takes settings before the two listeners, unlike this constructor's
     * order.
     */
    public ServiceClient2(Context context, Looper looper, int clientId, StateListener stateListener, ConnectionFailedListener failedListener, ClientSettings2 settings, ServiceBinder3<T> factory) {
        super(context, looper, clientId, settings, stateListener, failedListener);
        this.factory = factory;
    }

    @Override
    public String getServiceDescriptor() {
        return (String) dispatchService(180020);
    }

    @Override
    public String getServiceClassName() {
        return (String) dispatchService(205283);
    }

    @Override
    public int getMinApkVersion() {
        return ((Integer) dispatchService(311274)).intValue();
    }

    @Override
    public void onStateChanged(int state, T service) {
        dispatchService(173710, Integer.valueOf(state), service);
    }

    @Override
    public T createServiceInterface(IBinder binder) {
        return (T) dispatchService(274750, binder);
    }

    public ServiceBinder3<T> getFactory() {
        return (ServiceBinder3) dispatchService(284221);
    }

    // Routes a method id to the factory or to the base client.
    private Object dispatchService(int methodId, Object... arguments) {
        int id = methodId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (id) {
            case 1:
                // Returns the same factory instance passed to the constructor.
                return factory;
            case 4:
                IBinder binder = (IBinder) arguments[0];
                return factory.createServiceInterface(binder);
            case 13:
                return factory.getServiceDescriptor();
            case 14:
                return factory.getStartServiceAction();
            case 20:
                int state = ((Integer) arguments[0]).intValue();
                IInterface service = (IInterface) arguments[1];
                ((ServiceBinder3) factory).setState(state, service);
                return null;
            case 1790:
                // Calls super directly so the base implementation answers, instead of this class's
                // override.
                return Integer.valueOf(super.getMinApkVersion());
            default:
                // The reduced id is forwarded, not the original.
                return (Object) super.dispatch(id, arguments);
        }
    }
}
