/*
 * Keeps one API client connected on the API manager's handler thread and routes remote calls to
 * it. Calls queue in pendingCalls while the client is disconnected and run once it connects.
 * Failures are handed to the manager or a tracker, or held in connectionResult. A call whose
 * required feature is missing waits in connectionInfos with delayed handler messages. Every public
 * method, and the static dispatchStatic, passes an integer code and its arguments to one switch,
 * which chooses a case by the code's remainder against a runtime value. Most cases check that they
 * run on the manager's handler before touching the shared collections and flags.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

/**
 * Manages the connection of a single API client.
 *
 * @param <O> the API options type
 */
public final class ClientConnectionManager<O extends ApiOptions>
        implements StateListener, ConnectionFailedListener, ListenerSink {
    /**
     * Root manager that supplies the handler, context, delays, availability cache and failure
     * tracker through its static dispatch.
     */
    public final ApiManager apiManager;

    public final Client apiClient;

    /**
     * The client itself, or the factory of a ServiceClient2. Registration handles run against this
     * object when the client connects.
     */
    public final KeepMarker innerClient;

    /**
     * Passed as the object of this manager's delayed handler messages, so removeMessages with the
     * same key cancels only this manager's messages.
     */
    public final ApiKey2<O> apiKey;

    public final ClientSettings3 clientSettings;

    /**
     * Sent with connection results to apiManager and to the failure tracker, so they can tell
     * which client a result belongs to.
     */
    public final int clientId;

    /**
     * Non-null only when the client declares an account at construction time.
     */
    public final SignInHelper signInHelper;

    /**
     * FIFO queue of calls waiting for a connection. Calls leave it when they execute, when a
     * status fails them all, or when a feature they need becomes unavailable.
     */
    public final Queue<RemoteCallHandler> pendingCalls;

    /**
     * A HashSet, so adding the same listener twice has no effect. The set is cleared after each
     * reported result, so a listener hears at most one result.
     */
    public final Set<FailureListener2> failureListeners;

    /**
     * Registrations replayed on each successful connection. Entries are dropped when their
     * features are missing or their replay throws a RemoteException.
     */
    public final Map<ApiRequest<?>, Registration> registrations;

    /**
     * Feature waits in progress. A lookup uses equals on a fresh ConnectionInfo(key, feature,
     * null), so an equal entry already here is reused rather than added again.
     */
    public final List<ConnectionInfo> connectionInfos;

    /**
     * True while a resume is in progress. A failure arriving now schedules a timeout message
     * instead of failing the calls at once.
     */
    public boolean resuming;

    /**
     * Last failure kept while no calls were pending. A later enqueue fails straight away with it
     * instead of reconnecting, and it stays until cleared.
     */
    public ConnectionResult connectionResult;

    /**
     * Creates a new manager for the client built by the given call.
     *
     * @param manager The root API manager.
     * @param call The API call used to create the client.
     */
    @WorkerThread
    public ClientConnectionManager(ApiManager manager, ApiCall call) {
        // The collections are created before the client, since the client receives this object as
        // its listener during creation.
        this.apiManager = manager;
        this.pendingCalls = new LinkedList<RemoteCallHandler>();
        this.failureListeners = new HashSet<FailureListener2>();
        this.registrations = new HashMap<ApiRequest<?>, Registration>();
        this.connectionInfos = new ArrayList<ConnectionInfo>();
        this.connectionResult = null;
        // The client runs its callbacks on the manager's handler looper, the thread that the
        // handler checks in the cases below expect.
        this.apiClient = call.createClient(((Handler) ApiManager.staticDispatch(246343, manager)).getLooper(),
                this);
        Client apiClient2 = this.apiClient;
        KeepMarker client;
        // A ServiceClient2 is unwrapped to its factory; any other client is used as is.
        client = (apiClient2 instanceof ServiceClient2) ? ((ServiceClient2) apiClient2).getFactory() : apiClient2;
        this.innerClient = client;
        this.apiKey = call.getApiKey();
        this.clientSettings = new ClientSettings3();
        this.clientId = (Integer) call.dispatch(60019);
        // The sign-in helper exists only for account-declaring clients, and the connect case
        // checks the same flag before using it.
        if (this.apiClient.isAccountDeclared()) {
            this.signInHelper = (SignInHelper) call.dispatch(173711,
                    (Context) ApiManager.staticDispatch(75812, manager),
                    (Handler) ApiManager.staticDispatch(246343, manager));
        } else {
            this.signInHelper = null;
        }
    }

    /**
     * Forwards the call to the switch, which runs it when connected or queues it and starts
     * connecting.
     */
    @WorkerThread
    private final void addPendingCall(RemoteCallHandler call) {
        handle(56875, call);
    }

    /**
     * Runs the member selected by the given code.
     */
    private Object handle(int code, Object... args) {
        Object o = null;
        // The divisor mixes a constant with XorShiftRandom.nextInt(), so the case each code
        // reaches depends on that value. A code matching no case returns null.
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // Connects only when neither connected nor connecting (requiresSecureConnection is
                // true while a connect is in progress); otherwise this is a no-op.
                if (!apiClient.isConnected() && !apiClient.requiresSecureConnection()) {
                    // Asks the manager's availability cache for a status for this context and
                    // client. Any nonzero status fails the connection at once, with no connect
                    // attempt.
                    int status = (Integer) ((SparseIntCache) ApiManager.staticDispatch(145296, apiManager))
                            .dispatch(50530, (Context) ApiManager.staticDispatch(75812, apiManager), apiClient);
                    if (status != 0) {
                        onConnectionFailed(new ConnectionResult(status, null));
                        break;
                    }
                    ApiManager manager = apiManager;
                    Client client = apiClient;
                    ApiKey2<O> key = this.apiKey;
                    // Callbacks bound to the manager, client and key receive the result of the
                    // bind started by connect2 below.
                    ServiceBindingCallbacks connection = new ServiceBindingCallbacks(manager, client, key);
                    if (apiClient.isAccountDeclared()) {
                        // signInHelper is non-null here because the constructor made it under the
                        // same isAccountDeclared check.
                        signInHelper.setConnection(connection);
                    }
                    apiClient.connect2(connection);
                }
                break;
            }
            case 2:
                o = this.clientId;
                break;
            case 3:
                o = apiClient.isConnected();
                break;
            case 4:
                o = apiClient.isAccountDeclared();
                break;
            case 5: {
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // Restarting a connect is only meaningful while resuming; otherwise this case does
                // nothing.
                if (resuming) {
                    resumeConnect();
                }
                break;
            }
            case 6: {
                /**
                 * Executes the call if the client is connected, otherwise queues it and
                 * starts connecting.
                 */
                RemoteCallHandler call = (RemoteCallHandler) args[0];
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                if (apiClient.isConnected()) {
                    // Even when connected, a call that tryExecute refuses is queued rather than
                    // dropped.
                    if (tryExecute(call)) {
                        handle(69506);
                        break;
                    }
                    pendingCalls.add(call);
                    break;
                }
                pendingCalls.add(call);
                ConnectionResult result = connectionResult;
                // When a stored failure exists and the result's check returns true, the new call
                // fails with that stored result instead of starting another connect.
                if (result != null && (Boolean) result.dispatch(180010)) {
                    onConnectionFailed(connectionResult);
                    break;
                }
                resumeConnect();
                break;
            }
            case 7: {
                FailureListener2 listener = (FailureListener2) args[0];
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                failureListeners.add(listener);
                break;
            }
            case 8:
                o = apiClient;
                break;
            case 9: {
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // A timeout that fires after resuming was cleared does nothing, because the flag
                // is checked first.
                if (resuming) {
                    cleanup();
                    // Resuming timed out, either during a Play services update or for an unknown reason.
                    Status status = ((AvailabilityChecker) ApiManager.staticDispatch(224249, apiManager))
                            .getPlayServicesCode((Context) ApiManager.staticDispatch(75812, apiManager)) == 18
                            ? new Status(8,
                            "Connection timed out while waiting for Google Play services update to complete.")
                            : new Status(8,
                                    "API failed to connect while resuming due to an unknown error.");
                    // The failure status goes out before the client disconnects.
                    signalFailure(status);
                    apiClient.disconnect2();
                }
                break;
            }
            case 10: {
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // Sign-out first fails outstanding work with the manager's sign-out status, then
                // resets the client settings.
                signalFailure(ApiManager.signOutStatus);
                clientSettings.dispatch(211590);
                // Iterate over a copy of the keys.
                for (ApiRequest request :
                        (ApiRequest[]) registrations.keySet().toArray(new ApiRequest[registrations.size()])) {
                    // Each FeatureRequest gets a new task that nothing keeps, so its outcome is
                    // not observed here.
                    PendingTask<Boolean> task = new PendingTask<>();
                    enqueueCall(new FeatureRequest(request, task));
                }
                // Failure listeners receive a ConnectionResult with code 4 as the sign-out
                // outcome.
                reportResult(new ConnectionResult(4));
                if (apiClient.isConnected()) {
                    // The sign-out callback is sent only to a connected client.
                    apiClient.dispatchCallback(new SignOutCallback(this));
                }
                break;
            }
            case 11:
                o = registrations;
                break;
            case 12: {
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // Clearing the stored failure lets the next enqueued call trigger a real connect
                // again.
                connectionResult = null;
                break;
            }
            case 13: {
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                o = connectionResult;
                break;
            }
            case 14:
                o = checkAvailability(true);
                break;
            case 15: {
                SignInHelper helper = signInHelper;
                // Yields null when the client declares no account, because no helper exists then.
                o = helper == null ? null : (Connector) helper.dispatch(167376);
                break;
            }
            case 16: {
                Status status = (Status) args[0];
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // Every queued call receives the status. The queue is cleared after the loop, not
                // during it, so the iteration is not disturbed.
                for (RemoteCallHandler call : pendingCalls) {
                    call.dispatch(41055, status);
                }
                pendingCalls.clear();
                break;
            }
            case 17: {
                ConnectionResult result = (ConnectionResult) args[0];
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                // Disconnecting before failure handling leaves the client in a disconnected state
                // when the failure logic decides whether to retry.
                apiClient.disconnect2();
                onConnectionFailed(result);
                break;
            }
            case 19: {
                Feature[] requiredFeatures = (Feature[]) args[0];
                // null or empty feature array indicates no features required for API access.
                if (requiredFeatures != null && requiredFeatures.length != 0) {
                    // A null list of client features is treated as empty, so any required feature
                    // then counts as missing.
                    Feature[] availableFeatures = apiClient.getApiFeatures();
                    if (availableFeatures == null) {
                        availableFeatures = new Feature[0];
                    }
                    int availableFeatureCount = availableFeatures.length;
                    Map availableFeatureMap = new IndexedMap<>(availableFeatureCount);
                    for (Feature availableFeature : availableFeatures) {
                        // Per Map.put, a later feature with the same name replaces an earlier
                        // one's version.
                        availableFeatureMap.put(availableFeature.getName(), availableFeature.getVersion());
                    }
                    for (Feature requiredFeature : requiredFeatures) {
                        // A required feature counts as missing when its name is absent or the
                        // available version is lower. Example: available {a:3}, required [a:2,
                        // b:1]. a passes because 3 >= 2, b is absent, so b is returned.
                        if (!availableFeatureMap.containsKey(requiredFeature.getName())
                                || (Long) availableFeatureMap.get(requiredFeature.getName()) < requiredFeature.getVersion()) {
                            return requiredFeature;
                        }
                    }
                    return null;
                }
                return null;
            }
            case 21: {
                ConnectionInfo info = (ConnectionInfo) args[0];
                // A retry for an untracked wait, or one arriving during a resume, is ignored.
                if (!connectionInfos.contains(info) || resuming) {
                    break;
                }
                // When connected, the waiting calls simply run; otherwise a reconnect is started
                // first.
                if (!apiClient.isConnected()) {
                    resumeConnect();
                    break;
                }
                executePendingCalls();
                break;
            }
            case 24: {
                ConnectionInfo info = (ConnectionInfo) args[0];
                if (connectionInfos.remove(info)) {
                    ((Handler) ApiManager.staticDispatch(246343, apiManager)).removeMessages(15, info);
                    ((Handler) ApiManager.staticDispatch(246343, apiManager)).removeMessages(16, info);
                    Feature feature = (Feature) ConnectionInfo.read(252644, info);
                    // Matching calls are collected first and removed afterwards, so pendingCalls
                    // is not changed while it is iterated.
                    ArrayList<RemoteCallHandler> affectedCalls = new ArrayList<>(pendingCalls.size());
                    for (RemoteCallHandler call : pendingCalls) {
                        if (call instanceof FeatureAwareCall) {
                            Feature[] features = ((FeatureAwareCall) call).getFeatures(this);
                            if (features != null && ArrayUtils2.containsElement(features, feature)) {
                                affectedCalls.add(call);
                            }
                        }
                    }
                    int size = affectedCalls.size();
                    int index = 0;
                    while (index < size) {
                        RemoteCallHandler call = affectedCalls.get(index);
                        index++;
                        pendingCalls.remove(call);
                        // Each matching call fails with FeatureUnavailable for the exact feature
                        // whose wait ended.
                        call.dispatch(227380, new FeatureUnavailable(feature));
                    }
                }
                break;
            }
            case 25: {
                RemoteCallHandler call = (RemoteCallHandler) args[0];
                boolean executed = true;
                // Calls that declare no features, or whose features are all available, go straight
                // to the normal run-or-queue path, and the result is true.
                if (!(call instanceof FeatureAwareCall)) {
                    addPendingCall(call);
                } else {
                    FeatureAwareCall filteredCall = (FeatureAwareCall) call;
                    Feature missingFeature = findUnavailableFeature(filteredCall.getFeatures(this));
                    if (missingFeature == null) {
                        addPendingCall(call);
                    } else {
                        // Only a registered call may wait for a missing feature; any other call
                        // fails at once.
                        if (filteredCall.isRegistered(this)) {
                            ApiKey2<O> key = this.apiKey;
                            ConnectionInfo info = new ConnectionInfo(key, missingFeature, null);
                            int indexOf = connectionInfos.indexOf(info);
                            if (indexOf >= 0) {
                                // For an existing wait, only its first delayed message is pushed
                                // back by the manager's delay, so the second message keeps its
                                // original deadline.
                                ConnectionInfo existing = connectionInfos.get(indexOf);
                                ((Handler) ApiManager.staticDispatch(246343, apiManager)).removeMessages(15, existing);
                                ((Handler) ApiManager.staticDispatch(246343, apiManager))
                                        .sendMessageDelayed(Message.obtain((Handler) ApiManager.staticDispatch(246343, apiManager), 15, existing),
                                        (Long) ApiManager.staticDispatch(265298, apiManager));
                            } else {
                                // A new wait schedules two delayed messages keyed by the info,
                                // each with its own delay from the manager.
                                connectionInfos.add(info);
                                ((Handler) ApiManager.staticDispatch(246343, apiManager))
                                        .sendMessageDelayed(Message.obtain((Handler) ApiManager.staticDispatch(246343, apiManager), 15, info),
                                        (Long) ApiManager.staticDispatch(265298, apiManager));
                                ((Handler) ApiManager.staticDispatch(246343, apiManager))
                                        .sendMessageDelayed(Message.obtain((Handler) ApiManager.staticDispatch(246343, apiManager), 16, info),
                                        (Long) ApiManager.staticDispatch(300037, apiManager));
                                // A ConnectionResult with code 2 is offered to the manager for
                                // resolution unless the failure tracker takes it. The manager's
                                // boolean reply is not used.
                                ConnectionResult result = new ConnectionResult(2, null);
                                if (!shouldSuppress(result)) {
                                    ((Boolean) apiManager.dispatch(110544, result, this.clientId)).booleanValue();
                                }
                            }
                        } else {
                            // The call cannot wait for the missing feature.
                            filteredCall.dispatch(274750, new FeatureUnavailable(missingFeature));
                        }
                        // A call that waits or fails here is reported as not executed.
                        executed = false;
                    }
                }
                o = executed;
                break;
            }
            case 26: {
                // Connection success: state is reset, listeners hear RESULT_SUCCESS, then
                // registrations are replayed before the queued calls run.
                clearState();
                reportResult(ConnectionResult.RESULT_SUCCESS);
                cleanup();
                Iterator<Registration> iterator = registrations.values().iterator();
                while (iterator.hasNext()) {
                    Registration registration = iterator.next();
                    // A registration whose features the newly connected client lacks is dropped
                    // rather than replayed.
                    if (findUnavailableFeature(registration.handle.getFeatures()) != null) {
                        iterator.remove();
                        continue;
                    }
                    try {
                        registration.handle.execute(innerClient, new PendingTask<>());
                        continue;
                    } catch (DeadObjectException e) {
                        setMode(1);
                        apiClient.disconnect2();
                    } catch (RemoteException e) {
                        iterator.remove();
                        continue;
                    }
                    // Reached only after a DeadObjectException; every other path continues the
                    // loop.
                    break;
                }
                // Queued calls run after the replay. If the replay disconnected the client, the
                // run loop stops at its connection check.
                executePendingCalls();
                handle(69506);
                break;
            }
            case 27: {
                clearState();
                // Entering resume sets the flag and schedules two timeout messages keyed by
                // apiKey. Both are cancelled when resuming ends.
                resuming = true;
                clientSettings.dispatch(309489);
                ((Handler) ApiManager.staticDispatch(246343, apiManager))
                        .sendMessageDelayed(Message.obtain((Handler) ApiManager.staticDispatch(246343, apiManager), 9, this.apiKey),
                        (Long) ApiManager.staticDispatch(265298, apiManager));
                ((Handler) ApiManager.staticDispatch(246343, apiManager))
                        .sendMessageDelayed(Message.obtain((Handler) ApiManager.staticDispatch(246343, apiManager), 11, this.apiKey),
                        (Long) ApiManager.staticDispatch(300037, apiManager));
                ((SparseIntCache) ApiManager.staticDispatch(145296, apiManager)).dispatch(306327);
                break;
            }
            case 28: {
                // The loop runs over a snapshot, so removing executed calls from pendingCalls is
                // allowed. It stops as soon as the client disconnects, leaving later calls queued
                // in their order.
                ArrayList<RemoteCallHandler> calls = new ArrayList<>(pendingCalls);
                int size = calls.size();
                int index = 0;
                while (index < size) {
                    RemoteCallHandler call = calls.get(index);
                    index++;
                    if (!apiClient.isConnected()) {
                        break;
                    }
                    if (tryExecute(call)) {
                        // A call that tryExecute refuses stays queued for the next pass.
                        pendingCalls.remove(call);
                    }
                }
                break;
            }
            case 29: {
                if (resuming) {
                    ((Handler) ApiManager.staticDispatch(246343, apiManager)).removeMessages(11, this.apiKey);
                    ((Handler) ApiManager.staticDispatch(246343, apiManager)).removeMessages(9, this.apiKey);
                    // Both resume timeouts are cancelled before the flag is cleared, so neither
                    // fires after resuming ends.
                    resuming = false;
                }
                break;
            }
            case 30: {
                ((Handler) ApiManager.staticDispatch(246343, apiManager)).removeMessages(12, this.apiKey);
                ((Handler) ApiManager.staticDispatch(246343, apiManager))
                        .sendMessageDelayed(((Handler) ApiManager.staticDispatch(246343, apiManager)).obtainMessage(12, this.apiKey),
                        (Long) ApiManager.staticDispatch(252672, apiManager));
                break;
            }
            case 31: {
                RemoteCallHandler call = (RemoteCallHandler) args[0];
                // The call is configured with the client settings and a flag taken from another
                // switch case before it is sent.
                call.dispatch(126323, clientSettings, ((Boolean) dispatch(18952)).booleanValue());
                try {
                    call.sendRequest(this);
                    break;
                } catch (DeadObjectException e) {
                    // A dead remote object disconnects the client instead of propagating the
                    // exception.
                    setMode(1);
                    apiClient.disconnect2();
                    break;
                }
            }
            case 32: {
                boolean callSuccess = (Boolean) args[0];
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                boolean connected = apiClient.isConnected();
                boolean disconnected = false;
                // Applies only to a connected client with no registrations. Depending on the
                // client settings, it either follows up after a successful call or disconnects
                // right away.
                if (connected && registrations.size() == 0) {
                    if ((Boolean) clientSettings.dispatch(12635)) {
                        if (callSuccess) {
                            handle(69506);
                        }
                    } else {
                        apiClient.disconnect2();
                        disconnected = true;
                    }
                }
                // True only when this case disconnected the client.
                o = disconnected;
                break;
            }
            case 36: {
                ConnectionResult result = (ConnectionResult) args[0];
                Object lock = ApiManager.staticDispatch(142134);
                boolean suppressed;
                // The tracker check runs under the manager's shared lock. A result is suppressed
                // only if a tracker exists and this key is in the manager's watched set.
                synchronized (lock) {
                    if ((ConnectionFailureTracker) ApiManager.staticDispatch(101085, apiManager) != null
                            && ((Set) ApiManager.staticDispatch(28452, apiManager)).contains(this.apiKey)) {
                        ((ConnectionFailureTracker) ApiManager.staticDispatch(101085, apiManager))
                                .dispatch(82111, result, this.clientId);
                        suppressed = true;
                    } else {
                        suppressed = false;
                    }
                }
                o = suppressed;
                break;
            }
            case 37: {
                ConnectionResult result = (ConnectionResult) args[0];
                for (FailureListener2 listener : failureListeners) {
                    String endpoint = null;
                    if (ObjectUtils.equal(result, ConnectionResult.RESULT_SUCCESS)) {
                        // An endpoint is attached only to a success result; failures are recorded
                        // with a null endpoint.
                        endpoint = apiClient.getEndpoint();
                    }
                    listener.record(this.apiKey, result, endpoint);
                }
                // Cleared after notifying everyone, so a listener must re-register to hear a later
                // result.
                failureListeners.clear();
                break;
            }
            case 749: {
                Bundle bundle = (Bundle) args[0];
                // Work runs directly when already on the handler's looper; otherwise it is posted
                // to run there.
                if (Looper.myLooper() == ((Handler) ApiManager.staticDispatch(246343, apiManager)).getLooper()) {
                    handleConnected();
                    break;
                }
                ((Handler) ApiManager.staticDispatch(246343, apiManager)).post(new TaskRunner3(this));
                break;
            }
            case 864: {
                ((Integer) args[0]).intValue();
                // Same thread hop as above, for the success path.
                if (Looper.myLooper() == ((Handler) ApiManager.staticDispatch(246343, apiManager)).getLooper()) {
                    onConnectionSuccess();
                    break;
                }
                ((Handler) ApiManager.staticDispatch(246343, apiManager)).post(new CallbackRunner(this));
                break;
            }
            case 2944: {
                ConnectionResult result = (ConnectionResult) args[0];
                ApiKey key = (ApiKey) args[1];
                ((Boolean) args[2]).booleanValue();
                // Same thread hop as above, for the failure path.
                if (Looper.myLooper() == ((Handler) ApiManager.staticDispatch(246343, apiManager)).getLooper()) {
                    onConnectionFailed(result);
                    break;
                }
                ((Handler) ApiManager.staticDispatch(246343, apiManager)).post(new ConnectionResultRunner(this, result));
                break;
            }
            case 2982: {
                ConnectionResult result = (ConnectionResult) args[0];
                Preconditions2.checkOnHandler((Handler) ApiManager.staticDispatch(246343, apiManager));
                SignInHelper helper = signInHelper;
                if (helper != null) {
                    // The sign-in helper, if any, is told about the failure before state is reset.
                    helper.dispatch(306329);
                }
                clearState();
                ((SparseIntCache) ApiManager.staticDispatch(145296, apiManager)).dispatch(173691);
                reportResult(result);
                // A result code of 4 fails every outstanding call with a static status and skips
                // the retry logic.
                if (((Integer) result.dispatch(129479)).intValue() == 4) {
                    signalFailure((Status) ApiManager.staticDispatch(176873));
                    break;
                }
                // With nothing waiting, the failure is stored, so the next enqueued call can fail
                // straight away.
                if (pendingCalls.isEmpty()) {
                    connectionResult = result;
                    break;
                }
                // Stops here when the failure tracker takes the result or the manager handles it.
                if (shouldSuppress(result) || (Boolean) apiManager.dispatch(31594, result, this.clientId)) {
                    break;
                }
                // A result code of 18 switches to resuming; the result is then held until the
                // resume timeout fires, not failed.
                if (((Integer) result.dispatch(281063)).intValue() == 18) {
                    resuming = true;
                }
                if (resuming) {
                    ((Handler) ApiManager.staticDispatch(246343, apiManager))
                            .sendMessageDelayed(Message.obtain((Handler) ApiManager.staticDispatch(246343, apiManager), 9, this.apiKey),
                            (Long) ApiManager.staticDispatch(265298, apiManager));
                    break;
                }
                String apiName = (String) this.apiKey.dispatch(243167);
                // The 38 spare characters fit "API: " (5) and " is not available on this device."
                // (33). For apiName "Maps" the capacity is 4 + 38 = 42. A null name counts as the
                // four characters of "null".
                int capacity = String.valueOf(apiName).length() + 38;
                String message = new StringBuilder(capacity).append("API: ").append(apiName)
                        .append(" is not available on this device.").toString();
                // Without a resume in progress, pending calls fail with status 17 and the built
                // message.
                signalFailure(new Status(17, message));
                break;
            }
            default:
                return null;
        }
        return o;
    }

    @WorkerThread
    public final void reportResult(ConnectionResult result) {
        handle(37, result);
    }

    @WorkerThread
    private final void handleRetry(ConnectionInfo info) {
        handle(192659, info);
    }

    /**
     * Static entry point that takes the target manager as its first argument and picks its case
     * the same way handle does.
     */
    public static Object dispatchStatic(int code, Object... args) {
        Object o = null;
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 20:
                ((ClientConnectionManager) args[0]).handleRetry((ConnectionInfo) args[1]);
                break;
            case 22: {
                ClientConnectionManager manager = (ClientConnectionManager) args[0];
                ((Boolean) args[1]).booleanValue();
                // This path always asks checkAvailability with false, whatever boolean was passed.
                o = manager.checkAvailability(false);
                break;
            }
            case 23:
                ((ClientConnectionManager) args[0]).handleRetryCheck((ConnectionInfo) args[1]);
                break;
            case 33:
                ((ClientConnectionManager) args[0]).handleConnected();
                break;
            case 34:
                ((ClientConnectionManager) args[0]).onConnectionSuccess();
                break;
            case 35:
                o = ((ClientConnectionManager) args[0]).apiClient;
                break;
            default:
                return null;
        }
        return o;
    }

    @WorkerThread
    private final void cleanup() {
        handle(198983);
    }

    @Nullable
    @WorkerThread
    private final Feature findUnavailableFeature(@Nullable Feature[] features) {
        // Returns the first required feature the client lacks or has at a lower version, or null
        // when none is missing.
        return (Feature) handle(69495, new Object[]{features});
    }

    @WorkerThread
    private final boolean tryExecute(RemoteCallHandler call) {
        // True when the call ran; false leaves it for the caller to queue.
        return (Boolean) handle(154767, call);
    }

    @WorkerThread
    private final void executePendingCalls() {
        handle(233720);
    }

    @WorkerThread
    private final boolean shouldSuppress(@NonNull ConnectionResult connectionResult) {
        return (Boolean) handle(300046, connectionResult);
    }

    @WorkerThread
    private final void handleRetryCheck(ConnectionInfo info) {
        handle(157924, info);
    }

    @WorkerThread
    private final boolean checkAvailability(boolean callSuccess) {
        // True only when this check disconnected the client.
        return (Boolean) handle(18980, callSuccess);
    }

    @WorkerThread
    private final void onConnectionSuccess() {
        handle(138979);
    }

    @WorkerThread
    private final void handleConnected() {
        handle(227402);
    }

    @WorkerThread
    public final void setConnectionResult(@NonNull ConnectionResult result) {
        handle(94757, result);
    }

    @WorkerThread
    public final ConnectionResult getConnectionResult() {
        return (ConnectionResult) handle(37909);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @WorkerThread
    public final void addFailureListener(FailureListener2 listener) {
        handle(246331, listener);
    }

    @WorkerThread
    public final void enqueueCall(RemoteCallHandler call) {
        handle(252646, call);
    }

    public final Map<ApiRequest<?>, Registration> getRegistrations() {
        return (Map) handle(233703);
    }

    @Override
    public final void restoreState(@Nullable Bundle bundle) {
        handle(10223, bundle);
    }

    @WorkerThread
    public final void signalFailure(Status status) {
        handle(246340, status);
    }

    @WorkerThread
    public final void resumeConnect() {
        handle(262115);
    }

    @WorkerThread
    public final void clearState() {
        handle(217914);
    }

    @Override
    public final void setMode(int status) {
        handle(32444, status);
    }

    @WorkerThread
    public final boolean isResuming() {
        return (Boolean) handle(75806);
    }

    @WorkerThread
    public final void resume() {
        handle(34743);
    }

    @Override
    public final void deliver(ConnectionResult result, ApiKey<?> key, boolean success) {
        handle(198740, result, key, success);
    }

    @WorkerThread
    public final void notifyConnected() {
        handle(246333);
    }

    @Override
    @WorkerThread
    public final void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Must run on the manager's handler; the switch checks this before anything else.
        handle(107196, connectionResult);
    }

    @WorkerThread
    public final void signOut() {
        // Fails outstanding work, replays registrations as feature requests and tells a connected
        // client to sign out.
        handle(268440);
    }
}
