/*
 * Manages a client's link to a measurement service in one of two ways: it binds through a local
 * service intent, or it builds a ConnectionHelper that connects on the main looper. Each public
 * entry point and each platform callback packs its arguments and passes them to handleEvent, which
 * picks a branch from the method id. The two volatile fields are the shared state: connecting
 * blocks overlapping attempts, and service holds the current helper. Most branches read and write
 * both fields under the instance lock. Results of connects, suspensions, disconnects and failures
 * are posted as runnables to the owner's scheduler, not handled inline.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.support.annotation.MainThread;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

@VisibleForTesting
public final class AppMeasurementServiceConnection implements ServiceConnection, ConnectionCallbacks2, ServiceCallback {

    /**
     * Client for the remote measurement service, set while connecting to it.
     */
    public volatile ConnectionHelper service;

    /**
     * Whether a connection attempt is in progress.
     */
    public volatile boolean connecting;

    /**
     * Supplies the context, logger and scheduler that every branch uses. It is also passed to
     * MeasurementServiceClient.dispatchStatic to get the connection object used for both binding
     * and unbinding.
     */
    public final MeasurementServiceClient owner;

    public AppMeasurementServiceConnection(MeasurementServiceClient owner) {
        this.owner = owner;
    }

    /**
     * Connects to the remote measurement service unless a connection attempt is already
     * under way.
     */
    @WorkerThread
    public final void connect() {
        handleEvent(104217);
    }

    /**
     * Disconnects if a connection exists. Does nothing otherwise.
     */
    @WorkerThread
    public final void disconnect() {
        handleEvent(63162);
    }

    /**
     * Called on the main thread when the helper's connection completes; the bundle may be null and
     * is forwarded as the only argument.
     */
    @MainThread
    @Override
    public final void onConnected(@Nullable Bundle bundle) {
        handleEvent(209177, bundle);
    }

    /**
     * Binds to the local measurement service with the given intent.
     */
    @WorkerThread
    public final void bindToService(Intent intent) {
        handleEvent(97899, intent);
    }

    /**
     * The cause is forwarded boxed, so the handling branch can only unbox it.
     */
    @MainThread
    @Override
    public final void onConnectionSuspended(int cause) {
        handleEvent(307190, cause);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        // Lets other classes reach any branch by raw id; an id that reduces to no case yields
        // null.
        return handleEvent(methodId, args);
    }

    /**
     * @param args - [0]-AppMeasurementServiceConnection; [1]-Boolean (ignored).
     * @return false
     */
    public static Object resetConnecting(int methodId, Object... args) {
        // Only a remainder of 5 clears the flag; any other id returns null and leaves the
        // connection untouched. The Boolean argument is only unboxed, so a null there throws
        // before the flag changes.
        switch (methodId % (0xb0918c43 ^ DispatchKey.value())) {
            case 5: {
                AppMeasurementServiceConnection connection = (AppMeasurementServiceConnection) args[0];
                ((Boolean) args[1]).booleanValue();
                // This write goes to the volatile field without taking the instance lock.
                connection.connecting = false;
                return false;
            }
            default:
                return null;
        }
    }

    /**
     * The id is reduced modulo 0xb0918c43 XOR DispatchKey.value(), and the remainder picks the
     * case. Unknown remainders and all handled cases return null. A break inside a synchronized
     * block leaves the whole switch and releases the lock on the way out.
     */
    private Object handleEvent(int methodId, Object... args) {
        switch (methodId % (0xb0918c43 ^ DispatchKey.value())) {
            // Binding path. After notifying the owner, it takes the lock and refuses a second
            // attempt while connecting is set. Otherwise it sets connecting and then calls
            // bindService, all still under the lock.
            case 1: {
                Intent intent = (Intent) args[0];
                this.owner.dispatch(281093);
                Context localContext = this.owner.getContext();
                ServiceBinder localWakefulBinder = ServiceBinder.getInstance();
                synchronized (this) {
                    if (this.connecting) {
                        ((ReportRequest) this.owner.getLogger().dispatch(142122))
                                .dispatch(66319, "Connection attempt already in progress");
                        break;
                    }
                    ((ReportRequest) this.owner.getLogger().dispatch(94752))
                            .dispatch(240009, "Using local app measurement service");
                    this.connecting = true;
                    // The connection comes from the same owner lookup that the unbind below uses,
                    // so both calls refer to one object.
                    localWakefulBinder.bindService(localContext, intent,
                            (AppMeasurementServiceConnection) MeasurementServiceClient.dispatchStatic(63203, this.owner), 129);
                    break;
                }
            }
            // Disconnect path. It tears down the helper only if it is connected or mid-connect,
            // but drops the reference in every case. It neither touches connecting nor takes the
            // lock.
            case 2: {
                if (this.service != null && (this.service.isConnected() || this.service.isConnecting())) {
                    this.service.disconnect();
                }
                this.service = null;
            }
            break;
            // Remote-connect path. Under the lock it rejects a new attempt when one is in
            // progress. It also rejects one when a helper exists and either the static feature
            // flag is false or that helper is connecting or connected. So with the flag true an
            // idle leftover helper gets replaced, and with it false any existing helper blocks a
            // new one.
            case 3: {
                this.owner.dispatch(9505);
                Context localContext = this.owner.getContext();
                synchronized (this) {
                    if (this.connecting) {
                        ((ReportRequest) this.owner.getLogger().dispatch(258968))
                                .dispatch(151585, "Connection attempt already in progress");
                        break;
                    }
                    if (this.service != null && (!(Boolean) FeatureFlags.getStaticFlag(290581)
                            || this.service.isConnecting() || this.service.isConnected())) {
                        ((ReportRequest) this.owner.getLogger().dispatch(120016))
                                .dispatch(296853, "Already awaiting connection attempt");
                        break;
                    }
                    // The helper is created on the main looper with this object passed for both
                    // listener parameters. connecting is set before connect() is called.
                    this.service = new ConnectionHelper(localContext, Looper.getMainLooper(),
                            this, this);
                    ((ReportRequest) this.owner.getLogger().dispatch(236862))
                            .dispatch(151585, "Connecting to remote service");
                    this.connecting = true;
                    this.service.connect();
                    break;
                }
            }
            // Connected-callback path. It takes the remote interface from the helper and posts it
            // in a ConnectRunnable. With the feature flag false the helper reference is dropped at
            // once; with it true it is kept. A DeadObjectException or IllegalStateException clears
            // both fields and posts nothing.
            case 749: {
                Bundle bundle = (Bundle) args[0];
                Preconditions2.trace("MeasurementServiceConnection.onConnected");
                synchronized (this) {
                    try {
                        RemoteCacheService remoteService = (RemoteCacheService) this.service.getService();
                        if (!(Boolean) FeatureFlags.getStaticFlag(290581)) {
                            this.service = null;
                        }
                        this.owner.getScheduler().post(new ConnectRunnable(this, remoteService));
                    } catch (DeadObjectException | IllegalStateException e) {
                        this.service = null;
                        this.connecting = false;
                    }
                    break;
                }
            }
            // Suspension path. The cause is unboxed and discarded, so a null cause throws
            // NullPointerException. No field changes here; the follow-up is the posted
            // ServiceStarter.
            case 864: {
                ((Integer) args[0]).intValue();
                Preconditions2.trace("MeasurementServiceConnection.onConnectionSuspended");
                ((ReportRequest) this.owner.getLogger().dispatch(271599))
                        .dispatch(233693, "Service connection suspended");
                this.owner.getScheduler().post(new ServiceStarter(this));
            }
            break;
            // Bind-result path. A null binder clears connecting and leaves; any other binder must
            // report exactly the measurement service descriptor.
            case 2341: {
                ComponentName name = (ComponentName) args[0];
                IBinder binder = (IBinder) args[1];
                Preconditions2.trace("MeasurementServiceConnection.onServiceConnected");
                synchronized (this) {
                    if (binder == null) {
                        this.connecting = false;
                        ((ReportRequest) this.owner.getLogger().dispatch(230538))
                                .dispatch(262115, "Service connected with null binder");
                        break;
                    }
                    RemoteCacheService remoteService = null;
                    // getInterfaceDescriptor can throw RemoteException; the catch below then
                    // leaves remoteService null.
                    try {
                        String interfaceName = binder.getInterfaceDescriptor();
                        if ("com.google.android.gms.measurement.internal.IMeasurementService".equals(interfaceName)) {
                            if (binder != null) {
                                // Use the local implementation when the binder lives in this process.
                                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
                                if (localInterface instanceof RemoteCacheService) {
                                    remoteService = (RemoteCacheService) localInterface;
                                } else {
                                    // A binder from another process, or one whose local interface
                                    // is not a RemoteCacheService, is wrapped in a
                                    // MeasurementServiceProxy.
                                    remoteService = new MeasurementServiceProxy(binder);
                                }
                            }
                            ((ReportRequest) this.owner.getLogger().dispatch(37908))
                                    .dispatch(167375, "Bound to IMeasurementService interface");
                        } else {
                            ((ReportRequest) this.owner.getLogger().dispatch(224222))
                                    .dispatch(189484, "Got binder with a wrong descriptor", interfaceName);
                        }
                    } catch (RemoteException e) {
                        ((ReportRequest) this.owner.getLogger().dispatch(34742))
                                .dispatch(186323, "Service connect failed to get IMeasurementService");
                    }
                    // A wrong descriptor or a RemoteException both end here with remoteService
                    // null. connecting is then cleared and the bind is undone.
                    if (remoteService == null) {
                        this.connecting = false;
                        try {
                            ServiceBinder.getInstance().unbindService(this.owner.getContext(),
                                    (AppMeasurementServiceConnection) MeasurementServiceClient.dispatchStatic(63203, this.owner));
                        } catch (IllegalArgumentException e) {
                            // Not bound; nothing to unbind.
                        }
                    } else {
                        // On success connecting stays true; this branch never clears it.
                        this.owner.getScheduler().post(new ServiceConnected(this, remoteService));
                    }
                    break;
                }
            }
            // Disconnect-callback path. It logs and posts ServiceDisconnected with the component
            // name, changes no field and takes no lock.
            case 2342: {
                ComponentName name = (ComponentName) args[0];
                Preconditions2.trace("MeasurementServiceConnection.onServiceDisconnected");
                ((ReportRequest) this.owner.getLogger().dispatch(28433))
                        .dispatch(60003, "Service disconnected");
                this.owner.getScheduler().post(new ServiceDisconnected(this, name));
            }
            break;
            // Failure path. The owner must be a DelegatingHost, or the cast throws
            // ClassCastException; a null log registry just skips logging. Both fields are then
            // cleared under the lock before a DeferredTask is posted.
            case 2982: {
                ConnectionStatus status = (ConnectionStatus) args[0];
                Preconditions2.trace("MeasurementServiceConnection.onConnectionFailed");
                LogRegistry logRegistry = (LogRegistry) ((DelegatingHost) this.owner).host.dispatch(101077);
                if (logRegistry != null) {
                    ((AppLogger) logRegistry.dispatch(66325)).dispatch(268434, "Service connection failed", status);
                }
                synchronized (this) {
                    this.connecting = false;
                    this.service = null;
                }
                this.owner.getScheduler().post(new DeferredTask(this));
            }
            break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Called on the main thread by the platform after bindService; the name and binder become the
     * two forwarded arguments.
     */
    @MainThread
    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        handleEvent(59185, name, binder);
    }

    @MainThread
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Called on the main thread when the bound service goes away; only the component name is
        // forwarded.
        handleEvent(71818, name);
    }

    @MainThread
    @Override
    public final void onConnectionFailed(@NonNull ConnectionStatus status) {
        // Called on the main thread when the helper cannot connect; the status is forwarded for
        // logging.
        handleEvent(239832, status);
    }
}
