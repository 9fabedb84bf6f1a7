/*
 * Base client that binds to a remote service, tracks a five-value connection state under stateLock
 * and delivers results through a Handler on a fixed Looper. Each non-abstract method forwards an
 * operation code and its arguments to the private dispatch method, which reduces the code by a key
 * computed at runtime and runs the matching case; static loadStatic does the same for reaching an
 * instance's private fields and methods. New states pass through setState into the state-change
 * case, which under stateLock unbinds, rebinds through the ConnectionSupervisor or delivers the
 * connected service. The generation counter tags every posted message, binding handle and service
 * callback with the connection attempt it belongs to, and the clear-down case increments it before
 * dropping listeners and the broker.
 */
package app.ui;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.util.VisibleForTesting;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

@KeepForSdk
public abstract class ServiceClientBase<T extends IInterface> {
    /**
     * State 4; the dump case prints it as CONNECTED, and the state-change case accepts a non-null
     * service exactly when the new state is 4.
     */
    @KeepForSdk
    public static final int CONNECT_STATE_CONNECTED = 4;

    @KeepForSdk
    public static final String KEY_PENDING_INTENT = "pendingIntent";

    /**
     * State 5; while the client is in it, the service lookup case throws DeadObjectException
     * instead of returning the service.
     */
    @KeepForSdk
    public static final int CONNECT_STATE_DISCONNECTING = 5;

    @KeepForSdk
    public static final String DEFAULT_ACCOUNT_NAME = "<<default account>>";

    /**
     * State 1, the initial value of connectState; entering it unbinds any live binding handle.
     */
    @KeepForSdk
    public static final int CONNECT_STATE_DISCONNECTED = 1;

    /**
     * Shared zero-length array, returned by one dispatch case and placed as the default features
     * of every account request.
     */
    public static final Feature[] EMPTY_FEATURES = new Feature[0];

    @KeepForSdk
    public static final String[] SUPPORTED_SERVICE_NAMES = {"service_esmobile", "service_googleme"};

    /**
     * Package, action and flag of the current binding; rebuilt on entering state 2 or 3, read to
     * unbind on entering state 1 and by the package-name case.
     */
    @VisibleForTesting
    public ConnectionInfo3 connectionInfo;

    /**
     * Handle passed to the supervisor when binding, built with the generation current at that
     * moment; set to null after an unbind in state 1.
     */
    @GuardedBy("mLock")
    public ServiceConnectionHandle deathListener;

    /**
     * Written through loadStatic, read under serviceBrokerLock to send the account request, to
     * expose its binder and for dump, and cleared by the clear-down case.
     */
    @GuardedBy("mServiceBrokerLock")
    public IGmsServiceBroker serviceBroker;

    /**
     * Wall-clock milliseconds of the last recorded failure; dump prints the failure line only when
     * this is above zero.
     */
    public long lastFailedTime;

    /**
     * Cause recorded with lastSuspendedTime; dump names causes 1 and 2 and prints any other value
     * as a number.
     */
    public int lastSuspendedCause;

    /**
     * Set to a non-null value before state 2 is entered and before an error message is posted; a
     * null argument makes either case throw.
     */
    @VisibleForTesting
    public ConnectionProgressCallbacks progressCallbacks;

    /**
     * Stamped with System.currentTimeMillis by one case; zero means no connection was ever
     * recorded, and dump then skips the line.
     */
    public long lastConnectedTime;

    public long lastSuspendedTime;

    /**
     * Non-null exactly when connectState is 4, because the state-change case checks that pairing
     * before writing both fields together.
     */
    @GuardedBy("mLock")
    public T service;

    public int lastFailedStatus;

    /**
     * Monitor for connectState, service, deathListener and connectionInfo; Java monitors are
     * reentrant, so the compare-and-set case can call setState while already holding it.
     */
    public final Object stateLock = new Object();

    /**
     * Guards serviceBroker; loadStatic hands this lock out so code outside the instance can hold
     * it while reading or writing the broker.
     */
    public final Object serviceBrokerLock = new Object();

    /**
     * Pending tasks; the clear-down case notifies each one and then empties the list, all while
     * holding the list's own monitor.
     */
    public final ArrayList<BaseServiceTask<?>> listeners = new ArrayList<>();

    /**
     * One of 1 DISCONNECTED, 2 REMOTE_CONNECTING, 3 LOCAL_CONNECTING, 4 CONNECTED or 5
     * DISCONNECTING, as named by the dump case.
     */
    @GuardedBy("mLock")
    public int connectState = 1;

    /**
     * Last ConnectionStatus, written and read only through loadStatic.
     */
    public ConnectionStatus connectionResult = null;

    /**
     * Set when the remote-death case posts message 5; once true, the local-service check always
     * answers false.
     */
    public boolean restartRequested = false;

    /**
     * Volatile so a value written by one thread is seen by the features case on another without a
     * lock.
     */
    public volatile ConnectionInfo2 serviceInfo = null;

    /**
     * Incremented on each rebind over a live handle and on each clear-down; messages and callbacks
     * carry the value current when they were created.
     */
    @VisibleForTesting
    public AtomicInteger generation = new AtomicInteger(0);

    public final Context context;

    /**
     * Either supplied by the caller or built as a ServiceMessageHandler2 on the given looper, so
     * posted messages run on that looper's thread.
     */
    public final Handler handler;

    public final Looper looper;

    public final ConnectionSupervisor supervisor;

    public final ApiAvailability availability;

    /**
     * Copied into each AccountRequest built for the service broker.
     */
    public final int clientVersion;

    public final ConnectionCallbacks2 connectedListener;

    public final ServiceCallback connectionFailedListener;

    /**
     * Null when the Handler-based constructor is used; the name case then falls back to the
     * context's class name.
     */
    public final String serviceAction;

    /**
     * Takes a ready Handler and derives the looper from it; serviceAction stays null, and the two
     * listeners are stored without a null check.
     */
    @KeepForSdk
    @VisibleForTesting
    public ServiceClientBase(Context context, Handler handler, ConnectionSupervisor supervisor, ApiAvailability availability, int clientVersion, ConnectionCallbacks2 connectedListener, ServiceCallback connectionFailedListener) {
        this.context = Checks.checkNotNull(context, "Context must not be null");
        this.handler = Checks.checkNotNull(handler, "Handler must not be null");
        this.looper = handler.getLooper();
        this.supervisor = Checks.checkNotNull(supervisor, "Supervisor must not be null");
        this.availability = Checks.checkNotNull(availability, "API availability must not be null");
        this.clientVersion = clientVersion;
        this.connectedListener = connectedListener;
        this.connectionFailedListener = connectionFailedListener;
        this.serviceAction = null;
    }

    /**
     * Fills in the shared ConnectionSupervisor and ApiAvailability instances, rejects null
     * listeners, and delegates to the Looper-based constructor, so the handler is a
     * ServiceMessageHandler2.
     */
    @KeepForSdk
    public ServiceClientBase(Context context, Looper looper, int clientSettings, ConnectionCallbacks2 callbacks, ServiceCallback connectionFailedListener, String serviceAction) {
        this(context, looper, ConnectionSupervisor.getInstance(context), ApiAvailability.getInstance(), clientSettings, Checks.checkNotNull(callbacks), Checks.checkNotNull(connectionFailedListener), serviceAction);
    }

    @KeepForSdk
    @VisibleForTesting
    public ServiceClientBase(Context context, Looper looper, ConnectionSupervisor supervisor, ApiAvailability availability, int clientSettings, ConnectionCallbacks2 callbacks, ServiceCallback connectionListener, String serviceAction) {
        this.context = Checks.checkNotNull(context, "Context must not be null");
        this.looper = Checks.checkNotNull(looper, "Looper must not be null");
        this.supervisor = Checks.checkNotNull(supervisor, "Supervisor must not be null");
        this.availability = Checks.checkNotNull(availability, "API availability must not be null");
        // The handler receives this client and the looper, so handler messages run on that
        // looper's thread.
        this.handler = new ServiceMessageHandler2(this, looper);
        this.clientVersion = clientSettings;
        this.connectedListener = callbacks;
        this.connectionFailedListener = connectionListener;
        this.serviceAction = serviceAction;
    }

    /**
     * Forwards the state and service to dispatch; the state-change case it is meant for requires
     * the service to be non-null exactly when the state is 4.
     */
    private final void setState(int connectState, @Nullable T service) {
        dispatch(66356, connectState, service);
    }

    @Nullable
    private final String getLocalStartServiceAction() {
        // Passed along with every bind and unbind request sent to the supervisor.
        return (String) dispatch(309536);
    }

    private final boolean compareAndSetState(int expectedConnectState, int targetConnectState, @Nullable T service) {
        // Unboxes the Boolean returned by dispatch; the compare-and-set case returns false when
        // the current state differs from the expected one.
        return (Boolean) dispatch(75835, expectedConnectState, targetConnectState, service);
    }

    // The operation code is reduced by a runtime key before it selects a case.
    private Object dispatch(int code, Object... args) {
        // The default branch returns null for any remainder with no case, and every throwable,
        // checked ones included, leaves through sneakyThrow unchanged.
        try {
            Object result = null;
            switch (code % (0xb0918c43 ^ DispatchSeed.value())) {
                // Checks availability against getMinApkVersion; a non-zero status resets the state
                // to 1 and reports the error through onConnectionError with a null intent, while
                // zero goes on to connectService.
                case 2: {
                    int status = availability.getAvailabilityStatus(context, getMinApkVersion());
                    if (status != 0) {
                        setState(1, null);
                        onConnectionError(new ConnectCallbacksAdapter(this), status, null);
                        break;
                    }
                    connectService(new ConnectCallbacksAdapter(this));
                    break;
                }
                // Guard with no result, throwing IllegalStateException whenever isConnected
                // reports false.
                case 3:
                    if (!isConnected()) {
                        throw new IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.");
                    }
                    break;
                // These cases return fixed defaults; the Bundle case builds a new Bundle on every
                // call, so callers never share one instance.
                case 5:
                    result = null;
                    break;
                case 6:
                    result = EMPTY_FEATURES;
                    break;
                case 7:
                    result = context;
                    break;
                case 8:
                    result = new Bundle();
                    break;
                case 9:
                    result = null;
                    break;
                case 10:
                    result = looper;
                    break;
                case 11:
                    result = Collections.EMPTY_SET;
                    break;
                // Under stateLock, state 5 throws DeadObjectException first, then checkConnected
                // throws if not connected, and a connected state with a null service fails the
                // state check.
                case 12:
                    synchronized (stateLock) {
                        if (connectState == 5) {
                            throw new DeadObjectException();
                        }
                        checkConnected();
                        Checks.checkState(service != null, "Client is connected but service is null");
                        result = service;
                    }
                    break;
                case 15:
                    result = "com.google.android.gms";
                    break;
                case 16:
                    lastConnectedTime = System.currentTimeMillis();
                    break;
                // Records the failing status code, read through the ConnectionStatus's own
                // dispatch, together with the current time; args[0] must be a ConnectionStatus.
                case 17:
                    lastFailedStatus = (Integer) ((ConnectionStatus) args[0]).dispatch(82109);
                    lastFailedTime = System.currentTimeMillis();
                    break;
                // Records the suspend cause and the current time that dump later reports.
                case 18:
                    lastSuspendedCause = (Integer) args[0];
                    lastSuspendedTime = System.currentTimeMillis();
                    break;
                // Posts message 1 with the caller's generation as arg1 and a PostInitTask holding
                // the status, binder and resolution, so the result is handled on the handler's
                // thread.
                case 19: {
                    int statusCode = (Integer) args[0];
                    IBinder binder = (IBinder) args[1];
                    Bundle resolution = (Bundle) args[2];
                    int clientGeneration = (Integer) args[3];
                    handler.sendMessage(handler.obtainMessage(1, clientGeneration, -1, new PostInitTask(this, statusCode, binder, resolution)));
                    break;
                }
                case 20:
                    break;
                // Posts message 6 tagged with the current generation, carrying the suspend cause
                // in arg2.
                case 21: {
                    int cause = (Integer) args[0];
                    handler.sendMessage(handler.obtainMessage(6, generation.get(), cause));
                    break;
                }
                // Stores the progress callbacks, which must be non-null, then posts message 3 with
                // the error code in arg2 and the PendingIntent as the message object.
                case 22: {
                    ConnectionProgressCallbacks callbacks = (ConnectionProgressCallbacks) args[0];
                    int errorCode = (Integer) args[1];
                    PendingIntent intent = (PendingIntent) args[2];
                    progressCallbacks = Checks.checkNotNull(callbacks, "Connection progress callbacks cannot be null.");
                    handler.sendMessage(handler.obtainMessage(3, generation.get(), errorCode, intent));
                    break;
                }
                // Posts message 7 tagged with the generation taken from args[2], carrying a
                // BinderSession built with the status code and a null binder.
                case 23: {
                    int statusCode = (Integer) args[0];
                    int clientGeneration = (Integer) args[2];
                    handler.sendMessage(handler.obtainMessage(7, clientGeneration, -1, new BinderSession(this, statusCode, null)));
                    break;
                }
                // State-change case: rejects a pairing where the state is 4 but the service is
                // null, or the reverse, then writes both fields and calls onStateChanged before
                // running the state-specific work, all under stateLock.
                case 38: {
                    int newState = (Integer) args[0];
                    IInterface newService = (IInterface) args[1];
                    Checks.checkArgument((newState == 4) == (newService != null));
                    synchronized (stateLock) {
                        connectState = newState;
                        service = (T) newService;
                        onStateChanged(newState, (T) newService);
                        switch (newState) {
                            case 1:
                                // Unbinds using the current connection info and handle, then drops
                                // the handle so a second transition to state 1 sends no unbind.
                                if (deathListener != null) {
                                    supervisor.dispatch(151589, connectionInfo.getAction(), connectionInfo.getPackageName(), 129, deathListener, getLocalStartServiceAction());
                                    deathListener = null;
                                }
                                break;
                            case 2:
                            case 3: {
                                // A handle left from an earlier bind is unbound first, and the
                                // generation is bumped, so callbacks arriving through the old
                                // handle carry an older number than the new one.
                                if (deathListener != null && connectionInfo != null) {
                                    String packageName = connectionInfo.getPackageName();
                                    String action = connectionInfo.getAction();
                                    // Diagnostic text is built but not emitted.
                                    new StringBuilder(String.valueOf(packageName).length() + 70 + String.valueOf(action).length())
                                            .append("Calling connect() while still connected, missing disconnect() for ")
                                            .append(packageName).append(" on ").append(action).toString();
                                    supervisor.dispatch(25269, connectionInfo.getAction(), connectionInfo.getPackageName(), (Integer) connectionInfo.dispatch(186324), deathListener, getLocalStartServiceAction());
                                    generation.incrementAndGet();
                                }
                                deathListener = new ServiceConnectionHandle(this, generation.get());
                                // connectState already holds the new state here, so only state 3
                                // with a non-null remote action binds inside this app's own
                                // package; state 2 always binds the start-service package with the
                                // service descriptor.
                                connectionInfo = connectState == 3 && getRemoteServiceAction() != null
                                        ? new ConnectionInfo3(getContext().getPackageName(), getRemoteServiceAction(), true, 129)
                                        : new ConnectionInfo3(getStartServicePackage(), getServiceDescriptor(), false, 129);
                                String packageName = connectionInfo.getPackageName();
                                String action = connectionInfo.getAction();
                                int flags = (Integer) connectionInfo.dispatch(176850);
                                // When the supervisor refuses the bind, status 16 is reported
                                // through notifyServiceConnection with the current generation.
                                if (!(Boolean) supervisor.dispatch(246330, new ConnectionKey(action, packageName, flags), deathListener, getLocalStartServiceAction())) {
                                    String failedPackage = connectionInfo.getPackageName();
                                    String failedAction = connectionInfo.getAction();
                                    new StringBuilder(String.valueOf(failedPackage).length() + 34 + String.valueOf(failedAction).length())
                                            .append("unable to connect to service: ").append(failedPackage)
                                            .append(" on ").append(failedAction).toString();
                                    invoke(205293, 16, null, generation.get());
                                }
                                break;
                            }
                            case 4:
                                // Runs the onServiceConnected hook while still holding stateLock.
                                onServiceConnected((T) newService);
                                break;
                            default:
                                break;
                        }
                    }
                    break;
                }
                case 42:
                    serviceInfo = (ConnectionInfo2) args[0];
                    break;
                // Compare-and-set: with expected 2 and current 4 it returns false and changes
                // nothing; with a match it applies the target through setState, reentering
                // stateLock.
                case 43: {
                    int expectedState = (Integer) args[0];
                    int targetState = (Integer) args[1];
                    IInterface newService = (IInterface) args[2];
                    boolean changed;
                    synchronized (stateLock) {
                        if (connectState != expectedState) {
                            changed = false;
                        } else {
                            setState(targetState, (T) newService);
                            changed = true;
                        }
                    }
                    result = changed;
                    break;
                }
                // When the consulted case answers true, restartRequested is set and message 5 is
                // posted; otherwise message 4 is posted, both with cause 16 in arg2.
                case 45: {
                    int what;
                    if ((Boolean) dispatch(63213)) {
                        what = 5;
                        restartRequested = true;
                    } else {
                        what = 4;
                    }
                    handler.sendMessage(handler.obtainMessage(what, generation.get(), 16));
                    break;
                }
                // Returns serviceAction, or the context's class name when the action is null.
                case 52:
                    result = serviceAction;
                    if (result == null) {
                        result = context.getClass().getName();
                    }
                    break;
                case 53: {
                    boolean localConnecting;
                    synchronized (stateLock) {
                        localConnecting = connectState == 3;
                    }
                    result = localConnecting;
                    break;
                }
                // True only when no restart was requested, both the class name and the remote
                // action are non-empty, and Class.forName can load and initialize that class.
                case 54: {
                    boolean allowed = false;
                    if (!restartRequested && (!TextUtils.isEmpty(getServiceClassName()) && !TextUtils.isEmpty(getRemoteServiceAction()))) {
                        try {
                            Class.forName(getServiceClassName());
                            allowed = true;
                        } catch (ClassNotFoundException e) {
                            // The service class is not available locally.
                        }
                    }
                    result = allowed;
                    break;
                }
                case 348:
                    result = false;
                    break;
                case 428: {
                    // Reads the volatile field once, so the null check and the features read see
                    // the same object.
                    ConnectionInfo2 info = serviceInfo;
                    if (info == null) {
                        result = null;
                        break;
                    }
                    result = info.features;
                    break;
                }
                case 447: {
                    boolean connecting;
                    synchronized (stateLock) {
                        connecting = connectState == 2 || connectState == 3;
                    }
                    result = connecting;
                    break;
                }
                case 489:
                    result = false;
                    break;
                // A break inside the synchronized block leaves the switch and releases the lock; a
                // null broker yields null.
                case 657:
                    synchronized (serviceBrokerLock) {
                        if (serviceBroker == null) {
                            result = null;
                            break;
                        }
                        result = serviceBroker.asBinder();
                    }
                    break;
                case 750:
                    throw new UnsupportedOperationException("Not a sign in API");
                // Runs the callback's onComplete on the calling thread.
                case 1198:
                    ((ConnectionCallbacks1) args[0]).onComplete();
                    break;
                // Clear-down: the generation is bumped first, then every pending task is notified
                // and the list emptied, the broker dropped, and the state set to 1, which unbinds
                // any live handle.
                case 1226: {
                    generation.incrementAndGet();
                    synchronized (listeners) {
                        int size = listeners.size();
                        for (int index = 0; index < size; index++) {
                            listeners.get(index).dispatch(107375);
                        }
                        listeners.clear();
                    }
                    synchronized (serviceBrokerLock) {
                        serviceBroker = null;
                    }
                    setState(1, null);
                    break;
                }
                // Stores the non-null progress callbacks and enters state 2, which starts a remote
                // bind.
                case 1295:
                    progressCallbacks = Checks.checkNotNull((ConnectionProgressCallbacks) args[0], "Connection progress callbacks cannot be null.");
                    setState(2, null);
                    break;
                case 1790:
                    result = ApiAvailability.GMS_VERSION;
                    break;
                // Builds the AccountRequest from the client version, package name, extras and
                // scopes; an empty or null scope set leaves the request's scopes array unset or
                // empty.
                case 1794: {
                    IAccountAccessor accessor = (IAccountAccessor) args[0];
                    Collection<AccountInfo> scopes = (Set<AccountInfo>) args[1];
                    Bundle extras = getServiceRequestExtras();
                    AccountRequest request = new AccountRequest(clientVersion);
                    request.callingPackage = context.getPackageName();
                    request.extras = extras;
                    if (scopes != null) {
                        request.scopes = scopes.toArray(new AccountInfo[scopes.size()]);
                    }
                    // When authentication is required, a missing account falls back to a default
                    // account of type com.google; otherwise the account is set only when
                    // permission is required, and may still be null.
                    if (isAuthenticationRequired()) {
                        request.account = getAccount() != null ? getAccount() : new Account("<<default account>>", "com.google");
                        if (accessor != null) {
                            request.accountAccessorBinder = accessor.asBinder();
                        }
                    } else if (requiresAccountPermission()) {
                        request.account = getAccount();
                    }
                    request.defaultFeatures = EMPTY_FEATURES;
                    request.requiredFeatures = getRequiredFeatures();
                    // A null broker sends nothing. DeadObjectException must be caught before
                    // RemoteException, and SecurityException before RuntimeException, because each
                    // is a subclass; the dead case goes to onRemoteDied(1), SecurityException
                    // propagates, and the rest report status 8.
                    try {
                        synchronized (serviceBrokerLock) {
                            if (serviceBroker != null) {
                                serviceBroker.Izn(new ServiceCallbackStub(this, generation.get()), request);
                            }
                        }
                        break;
                    } catch (DeadObjectException e) {
                        onRemoteDied(1);
                        break;
                    } catch (SecurityException e) {
                        throw e;
                    } catch (RemoteException e) {
                        // Reported below as a failed connection.
                    } catch (RuntimeException e) {
                        // Reported below as a failed connection.
                    }
                    notifyServiceConnection(8, null, null, generation.get());
                    break;
                }
                case 1863: {
                    boolean connected;
                    synchronized (stateLock) {
                        connected = connectState == 4;
                    }
                    result = connected;
                    break;
                }
                // Dump: state and service are read under stateLock and the broker under its own
                // lock, so the printed values come from two separate snapshots.
                case 2100: {
                    String prefix = (String) args[0];
                    PrintWriter writer = (PrintWriter) args[2];
                    int state;
                    IInterface current;
                    synchronized (stateLock) {
                        state = connectState;
                        current = service;
                    }
                    IGmsServiceBroker broker;
                    synchronized (serviceBrokerLock) {
                        broker = serviceBroker;
                    }
                    writer.append(prefix).append("mConnectState=");
                    switch (state) {
                        case 1:
                            writer.print("DISCONNECTED");
                            break;
                        case 2:
                            writer.print("REMOTE_CONNECTING");
                            break;
                        case 3:
                            writer.print("LOCAL_CONNECTING");
                            break;
                        case 4:
                            writer.print("CONNECTED");
                            break;
                        case 5:
                            writer.print("DISCONNECTING");
                            break;
                        default:
                            writer.print("UNKNOWN");
                            break;
                    }
                    writer.append(" mService=");
                    if (current == null) {
                        writer.append("null");
                    } else {
                        writer.append(getServiceClassName()).append("@")
                                .append(Integer.toHexString(System.identityHashCode(current.asBinder())));
                    }
                    writer.append(" mServiceBroker=");
                    if (broker == null) {
                        writer.println("null");
                    } else {
                        writer.append("IGmsServiceBroker@")
                                .println(Integer.toHexString(System.identityHashCode(broker.asBinder())));
                    }
                    // Built per dump with the US locale and the default time zone; times print as
                    // raw milliseconds followed by the formatted date.
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);
                    if (lastConnectedTime > 0L) {
                        PrintWriter line = writer.append(prefix).append("lastConnectedTime=");
                        long time = lastConnectedTime;
                        String formatted = format.format(new Date(time));
                        // The extra 21 characters of capacity hold the longest long, 20 characters
                        // including the sign, plus the separating space.
                        line.println(new StringBuilder(String.valueOf(formatted).length() + 21).append(time).append(" ").append(formatted).toString());
                    }
                    if (lastSuspendedTime > 0L) {
                        writer.append(prefix).append("lastSuspendedCause=");
                        int cause = lastSuspendedCause;
                        switch (cause) {
                            case 1:
                                writer.append("CAUSE_SERVICE_DISCONNECTED");
                                break;
                            case 2:
                                writer.append("CAUSE_NETWORK_LOST");
                                break;
                            default:
                                writer.append(String.valueOf(cause));
                                break;
                        }
                        PrintWriter line = writer.append(" lastSuspendedTime=");
                        long time = lastSuspendedTime;
                        String formatted = format.format(new Date(time));
                        line.println(new StringBuilder(String.valueOf(formatted).length() + 21).append(time).append(" ").append(formatted).toString());
                    }
                    if (lastFailedTime > 0L) {
                        // The failure line appears only after a failure was recorded, with the
                        // status shown through StatusCodeNames.
                        writer.append(prefix).append("lastFailedStatus=").append(StatusCodeNames.nameOf(lastFailedStatus));
                        PrintWriter line = writer.append(" lastFailedTime=");
                        long time = lastFailedTime;
                        String formatted = format.format(new Date(time));
                        line.println(new StringBuilder(String.valueOf(formatted).length() + 21).append(time).append(" ").append(formatted).toString());
                    }
                    break;
                }
                case 2447:
                    result = true;
                    break;
                case 2487:
                    // The package name is returned only when connected with connection info set.
                    // Every other case throws.
                    if (isConnected()) {
                        ConnectionInfo3 info = connectionInfo;
                        if (info != null) {
                            result = info.getPackageName();
                            break;
                        }
                    }
                    throw new RuntimeException("Failed to connect when checking package");
                case 2623:
                    result = false;
                    break;
                case 2940:
                    result = null;
                    break;
                // Returns null directly, bypassing result, for any remainder no case handles.
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reduces the code by the same runtime key as dispatch; args[0] is always the client instance
     * whose fields or methods the case reaches.
     */
    public static Object loadStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0xb0918c43 ^ DispatchSeed.value())) {
            case 35: {
                ServiceClientBase client = (ServiceClientBase) args[0];
                ConnectionStatus status = (ConnectionStatus) args[1];
                result = status;
                client.connectionResult = status;
                break;
            }
            // Writes serviceBroker without taking serviceBrokerLock; callers needing the guard can
            // hold the lock returned by the next case.
            case 36: {
                ServiceClientBase client = (ServiceClientBase) args[0];
                IGmsServiceBroker broker = (IGmsServiceBroker) args[1];
                result = broker;
                client.serviceBroker = broker;
                break;
            }
            case 37:
                result = ((ServiceClientBase) args[0]).serviceBrokerLock;
                break;
            case 39:
                ((ServiceClientBase) args[0]).dispatch(18993, 16);
                break;
            // Passes a null service, so only states other than 4 pass the state-change check.
            case 40: {
                ServiceClientBase client = (ServiceClientBase) args[0];
                int newState = (Integer) args[1];
                client.setState(newState, null);
                break;
            }
            case 41:
                ((ServiceClientBase) args[0]).dispatch(186364, (ConnectionInfo2) args[1]);
                break;
            case 44:
                result = ((ServiceClientBase) args[0]).compareAndSetState((Integer) args[1], (Integer) args[2], (IInterface) args[3]);
                break;
            // Unboxes the Boolean from the instance case; a null result there throws
            // NullPointerException here.
            case 46:
                result = ((Boolean) ((ServiceClientBase) args[0]).dispatch(303222)).booleanValue();
                break;
            case 47:
                result = ((ServiceClientBase) args[0]).restartRequested;
                break;
            case 48:
                result = ((ServiceClientBase) args[0]).connectionResult;
                break;
            case 49:
                result = ((ServiceClientBase) args[0]).connectedListener;
                break;
            case 50:
                result = ((ServiceClientBase) args[0]).listeners;
                break;
            case 51:
                result = ((ServiceClientBase) args[0]).connectionFailedListener;
                break;
            default:
                return null;
        }
        return result;
    }

    /**
     * Public route into the private dispatch, also used inside the state-change case to report a
     * failed bind.
     */
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * Nullable; the features case returns null until service info has been stored.
     */
    @Nullable
    @KeepForSdk
    public final Feature[] getApiFeatures() {
        return (Feature[]) dispatch(110958);
    }

    @KeepForSdk
    public Feature[] getRequiredFeatures() {
        return (Feature[]) dispatch(56850);
    }

    @KeepForSdk
    public Account getAccount() {
        return (Account) dispatch(142115);
    }

    @KeepForSdk
    public Bundle getConnectionHints() {
        return (Bundle) dispatch(236632);
    }

    @KeepForSdk
    public Intent getServiceIntent() {
        return (Intent) dispatch(3908);
    }

    @Nullable
    @KeepForSdk
    public String getRemoteServiceAction() {
        return (String) dispatch(281071);
    }

    @KeepForSdk
    public boolean requiresAccountPermission() {
        return (Boolean) dispatch(117194);
    }

    @KeepForSdk
    public int getMinApkVersion() {
        return (Integer) dispatch(311274);
    }

    @Nullable
    @KeepForSdk
    public IBinder getServiceBinder() {
        return (IBinder) dispatch(10131);
    }

    /**
     * Subclass supplies the action used when binding through the start-service package.
     */
    @NonNull
    @KeepForSdk
    public abstract String getServiceDescriptor();

    /**
     * Subclass supplies the class name checked by the local-service case and printed by dump next
     * to the service.
     */
    @NonNull
    @KeepForSdk
    public abstract String getServiceClassName();

    /**
     * Subclass turns a raw binder into the typed interface T.
     */
    @Nullable
    @KeepForSdk
    public abstract T createServiceInterface(IBinder service);

    /**
     * Marked for a worker thread because the request goes out as a binder call while holding
     * serviceBrokerLock.
     */
    @WorkerThread
    @KeepForSdk
    public void getRemoteService(IAccountAccessor iAccountAccessor, Set<AccountInfo> scopes) {
        dispatch(140746, iAccountAccessor, scopes);
    }

    @KeepForSdk
    public boolean requiresSecureConnection() {
        return (Boolean) dispatch(287825);
    }

    /**
     * Overriders must call super so the suspend cause still reaches dispatch.
     */
    @CallSuper
    @KeepForSdk
    public void onConnectionSuspended(int cause) {
        dispatch(34756, cause);
    }

    @CallSuper
    @KeepForSdk
    public void onServiceConnected(@NonNull T service) {
        dispatch(312658, service);
    }

    @KeepForSdk
    @VisibleForTesting
    public void onConnectionError(@NonNull ConnectionProgressCallbacks progressCallbacks, int errorCause, @Nullable PendingIntent connectionErrorIntent) {
        dispatch(284242, progressCallbacks, errorCause, connectionErrorIntent);
    }

    @KeepForSdk
    public Bundle getServiceRequestExtras() {
        return (Bundle) dispatch(82116);
    }

    @KeepForSdk
    public boolean shouldUseLocalService() {
        return (Boolean) dispatch(82597);
    }

    /**
     * The generation is the attempt this result belongs to; it is posted with the result rather
     * than read again on the handler's thread.
     */
    @KeepForSdk
    public void notifyServiceConnection(int connectionStatusCode, IBinder serverConnection, Bundle resolutionInfo, int generation) {
        dispatch(293713, connectionStatusCode, serverConnection, resolutionInfo, generation);
    }

    @KeepForSdk
    public void onRemoteDied(int bindServiceFlag) {
        dispatch(18969, bindServiceFlag);
    }

    @KeepForSdk
    public void connectService(@NonNull ConnectionProgressCallbacks callbacks) {
        dispatch(263409, callbacks);
    }

    @KeepForSdk
    public void dispatchCallback(@NonNull ConnectionCallbacks1 callback) {
        dispatch(203310, callback);
    }

    @CallSuper
    @KeepForSdk
    public void setConnectionResult(ConnectionStatus result) {
        dispatch(281079, result);
    }

    @KeepForSdk
    public void disconnect() {
        dispatch(313868);
    }

    @KeepForSdk
    public void unbind() {
        dispatch(243168);
    }

    @KeepForSdk
    public boolean isConnected() {
        return (Boolean) dispatch(286083);
    }

    /**
     * Declares DeadObjectException because the lookup case throws it while the client is in state
     * 5.
     */
    @KeepForSdk
    public final T getService()
            throws DeadObjectException {
        return (T) dispatch(75804);
    }

    @KeepForSdk
    public String getStartServicePackage() {
        return (String) dispatch(135809);
    }

    /**
     * Argument order matters: the dump case reads the prefix from the first argument and the
     * writer from the third.
     */
    @KeepForSdk
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        dispatch(283162, prefix, fd, writer, args);
    }

    /**
     * Throws IllegalStateException when the client is not connected, and returns normally
     * otherwise.
     */
    @KeepForSdk
    public final void checkConnected() {
        dispatch(104217);
    }

    @KeepForSdk
    public final Context getContext() {
        return (Context) dispatch(60009);
    }

    @KeepForSdk
    public final Looper getLooper() {
        return (Looper) dispatch(205280);
    }

    @KeepForSdk
    public Set<AccountInfo> getScopes() {
        return (Set<AccountInfo>) dispatch(154753);
    }

    /**
     * Hook run under stateLock after the state and service are written but before the bind, unbind
     * or connect work for that state.
     */
    @KeepForSdk
    public void onStateChanged(int connectState, T service) {
        dispatch(214764, connectState, service);
    }

    @KeepForSdk
    public boolean isSupported() {
        return (Boolean) dispatch(15079);
    }

    @KeepForSdk
    public String getEndpointPackageName() {
        return (String) dispatch(78279);
    }

    @KeepForSdk
    public boolean isAuthenticationRequired() {
        return (Boolean) dispatch(166839);
    }

    // Rethrows any throwable without wrapping it.
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        // The cast to the type variable E is erased, so no runtime check happens and the original
        // throwable leaves as is; the declared RuntimeException is never actually returned.
        throw (E) thrown;
    }
}
