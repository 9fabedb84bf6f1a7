/*
 * Keeps a client's connection to a set of API clients. It chooses a connection object from the
 * sign-in mode and from what those clients require or provide, then hands calls, listeners and
 * lifecycle events to that object. Every instance method except the constructor and dispatch17
 * forwards a request code to dispatch17. dispatch17 reduces the code by a modulus built from
 * 0xb0918c43 XOR XorShiftRandom.nextInt() and runs the matching case; the static dispatchStatic2
 * works the same way. signInMode, connection, workQueue and pendingRequests are shared across
 * cases, and most cases change them only while holding lock. Calls enqueued before a connection
 * exists wait in workQueue, and the case that receives a Bundle replays them through enqueue
 * before it notifies listeners.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.google.android.gms.common.util.VisibleForTesting;

import app.ui.ApiKey;
import app.ui.ConnectionResult;
import app.ui.Result;
import app.ui.TransformedResult;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

/**
 * Client that manages the connection to the configured APIs and the calls made through it.
 */
public final class ApiClientImpl2 extends GoogleApiClient implements BundleReceiver {
    /**
     * The context to use for an ApiClient.
     */
    public final Context context;

    /**
     * Shared with every connection object built in case 49. Cases that read or change signInMode,
     * connection, workQueue or pendingRequests take it first.
     */
    public final Lock lock;

    /**
     * Drives callbackDispatcher and clientHandler, and is passed to each connection and to every
     * listener holder made in case 25.
     */
    public final Looper looper;

    /**
     * Used to decide whether a failed connection is recoverable, to create resumeTimer while
     * resuming, and is passed to each connection.
     */
    public final AppContextHolder3 clientBuilder;

    /**
     * Passed unchanged into each connection constructor in case 49.
     */
    public final ClientSettings2 clientSettings;

    /**
     * Passed unchanged to the connection chosen in case 49.
     */
    public final Map<ApiKey<?>, Boolean> clientOptions;

    /**
     * Passed unchanged to the connection chosen in case 49.
     */
    public final AbstractClientBuilder<? extends Connector, SettingsSnapshot> clientFactory;

    /**
     * Contains all connection callbacks.
     */
    public final CallbackDispatcher callbackDispatcher;

    /**
     * Delay in milliseconds before message 2 is posted on clientHandler once resuming starts. The
     * constructor sets it to 5000.
     */
    public long retryDelayMs;

    /**
     * The service used to manage the connection.
     */
    public ApiClient connection = null;

    public Set<AccountInfo> pendingListeners;

    /**
     * A ClientListener built on this client. The constructor hands it to callbackDispatcher.
     */
    public final ConnectionStatus callbackRegistry;

    /**
     * Delay in milliseconds before message 1 is posted on clientHandler once resuming starts. The
     * constructor sets it to 10000 when PackageHelper.isAvailable() and to 120000 otherwise.
     */
    public long connectionTimeoutMs;

    /**
     * Creates the listener holders returned by case 25. Case 6 also sends it a request while
     * disconnecting.
     */
    public final StatusHolder statusHolder;

    /**
     * Maps client keys to clients. A call or API is accepted only if its key is present here, and
     * the values decide which sign-in mode and connection are used.
     */
    public final Map<ClientKey<?>, Client> apiClients;

    /**
     * Passed into each connection created in case 49.
     */
    public final ArrayList<ClientConnectionCallbacks> clientCallbacks;

    /**
     * Work queue for calls which cannot be executed until the client is connected.
     */
    @VisibleForTesting
    public final Queue<BaseApiCall<?, ?>> workQueue;

    /**
     * Receives each call failed while resuming (case 9); its calls list size is printed in the
     * dump of case 7.
     */
    public final UnconsumedCallQueue unconsumedCalls;

    /**
     * When true, case 49 may pick an AutoSignInConnection instead of an OptionalSignInConnection
     * or a ClientState.
     */
    public boolean autoSignIn;

    /**
     * Whether we are currently resuming a connection.
     */
    public volatile boolean resuming;

    /**
     * Handler on looper. Case 692 posts messages 1 and 2 on it when resuming starts, and case 31
     * removes both when resuming ends.
     */
    public final ClientHandler clientHandler;

    /**
     * Receiver created only when resuming starts while PackageHelper reports unavailable. Case 31
     * sends it a request and drops it when resuming ends.
     */
    @VisibleForTesting
    public GmsPackageReceiver resumeTimer;

    /**
     * The ClientLifecycleManager ID used for auto-management; negative when it is not enabled.
     */
    public final int autoManageId;

    /**
     * The sign-in mode, or null until it has been set.
     */
    public Integer signInMode = null;

    /**
     * Pending results registered with this client. When the last one is removed and no
     * others remain, the connection is told to disconnect.
     *
     * <p>Note: This member should be guarded by {@link #lock} for thread safety.</p>
     */
    public Set<TransformedResult> pendingRequests = null;

    /**
     * Static dispatcher. The request is reduced by the same modulus as in dispatch17, and any
     * result with no matching case returns null.
     */
    public static Object dispatchStatic2(int request, Object... payload) {
        switch (request % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 41:
                // Scans every client before choosing. For example, one client that requires
                // sign-in plus one that provides it gives 2 when allowOptional is true and 1 when
                // it is false. Clients that only provide sign-in, or an empty iterable, give 3.
                Iterable<Client> clientList = (Iterable<Client>) payload[0];
                boolean allowOptional = (boolean) payload[1];
                Object chosenMode = 0;
                boolean anyRequiresSignIn = false;
                boolean anyProvidesSignIn = false;
                for (Client listedClient : clientList) {
                    if (listedClient.requiresSignIn()) {
                        anyRequiresSignIn = true;
                    }
                    if (listedClient.providesSignIn()) {
                        anyProvidesSignIn = true;
                    }
                }
                if (anyRequiresSignIn) {
                    if (anyProvidesSignIn && allowOptional) {
                        chosenMode = 2;
                    } else {
                        chosenMode = 1;
                    }
                } else {
                    chosenMode = 3;
                }
                // chosenMode holds a boxed Integer, which determineSignInMode casts back to int.
                return chosenMode;
            case 43:
                // Cases 43 and 47 forward a fixed request to the instance given in payload[0] and
                // return whatever it returns.
                ApiClientImpl2 resumingClient = (ApiClientImpl2) payload[0];
                return resumingClient.dispatch17(88464);
            case 44:
                // Needs four payload elements, with a non-null Boolean at index 3 because the cast
                // unboxes it. The client and handler are passed on with the flag fixed at true.
                final ApiClientImpl2 owner = (ApiClientImpl2) payload[0];
                final GoogleApiClient signedOutClient = (GoogleApiClient) payload[1];
                final MessageHandler2 pendingHandler = (MessageHandler2)
                        payload[2];
                final boolean ignoredFlag = (boolean) payload[3];
                owner.dispatch17(202154,
                        signedOutClient, pendingHandler, true);
                return null;
            case 47:
                final ApiClientImpl2 stoppingClient = (ApiClientImpl2) payload[0];
                return stoppingClient.dispatch17(6362);
            case 48:
                // Gives static code access to the context of the instance passed in payload[0].
                final ApiClientImpl2 contextOwner = (ApiClientImpl2) payload[0];
                return contextOwner.context;
            case 50:
                // Turns a sign-in mode into its constant name; any value outside 1 to 3 becomes
                // "UNKNOWN".
                final int modeValue = (int) payload[0];
                switch (modeValue) {
                    case 1:
                        return "SIGN_IN_MODE_REQUIRED";
                    case 2:
                        return "SIGN_IN_MODE_OPTIONAL";
                    case 3:
                        return "SIGN_IN_MODE_NONE";
                    default:
                        return "UNKNOWN";
                }
            default:
                return null;
        }
    }

    /**
     * Determines the sign-in mode for the given clients: 1 if any of them requires sign-in,
     * 2 instead when one of them also provides sign-in and {@code autoSignIn} is set, and 3
     * when none of them requires sign-in.
     *
     * @param clients the collection of clients to determine the sign-in mode for.
     * @param autoSignIn whether mode 2 may be chosen for clients that provide sign-in.
     * @return the sign-in mode for these clients.
     */
    public static int determineSignInMode(Iterable<Client> clients,
                                          boolean autoSignIn) {
        // The result is cast and unboxed, so the case this request reaches must return an Integer.
        return (int) dispatchStatic2(110571, clients, autoSignIn);
    }

    /**
     * Instance dispatcher behind every public method. Codes that match no case go to
     * super.dispatch with the reduced action, not the original request.
     */
    private Object dispatch17(int request, Object... payload) {
        int action = request % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (action) {
            // Blocking connect. It is refused on the main looper's thread and runs under lock so
            // that the sign-in mode and connection are settled together.
            case 1:
                final Looper currentLooper = Looper.myLooper();
                final Looper mainLooper = Looper.getMainLooper();
                Checks.checkState(currentLooper != mainLooper, "blockingConnect must not be called on "
                        + "the UI thread");
                lock.lock();
                try {
                    // Under auto-management the constructor has already copied the mode, so a null
                    // mode is an error here rather than being computed.
                    if (autoManageId >= 0) {
                        Checks.checkState(signInMode != null,
                                "Sign-in mode should have been set explicitly by" +
                                        " auto-manage.");
                    } else if (signInMode == null) {
                        // allowOptional is false, so the computed mode is 1 or 3 and never 2.
                        signInMode = determineSignInMode(
                                apiClients.values(), false);
                    } else if (signInMode == 2) {
                        throw new IllegalStateException(
                                "Cannot call blockingConnect() when sign-in "
                                        + "mode is set to SIGN_IN_MODE_OPTIONAL. Call "
                                        + "connect(SIGN_IN_MODE_OPTIONAL) instead.");
                    }
                    // Passes the mode on before the next lines use connection, which this request
                    // must leave non-null.
                    dispatch17(110579, signInMode);
                    callbackDispatcher.dispatch(230537);
                    return connection.getClientSettings();
                } finally {
                    lock.unlock();
                }

            case 2:
                // Same sign-in rules as case 1 but with a wait bounded by timeout and unit. A null
                // unit is rejected before the lock is taken, and this case does not check
                // autoManageId.
                final long timeout = (long) payload[0];
                final TimeUnit unit = (TimeUnit) payload[1];
                final Looper callerLooper = Looper.myLooper();
                final Looper uiLooper =
                        Looper.getMainLooper();
                Checks.checkState(callerLooper != uiLooper,
                        "blockingConnect must not be called on the UI thread");
                Checks.checkNotNull(unit, "TimeUnit must not be null");
                lock.lock();
                try {
                    if (signInMode == null) {
                        signInMode = determineSignInMode(
                                apiClients.values(), false);
                    } else if (signInMode == 2) {
                        throw new IllegalStateException(
                                "Cannot call blockingConnect() when sign-in "
                                        + "mode is set to SIGN_IN_MODE_OPTIONAL. Call "
                                        + "connect(SIGN_IN_MODE_OPTIONAL) instead.");
                    }
                    dispatch17(110579, signInMode);
                    callbackDispatcher.dispatch(252643);
                    return connection.awaitResult(timeout, unit);
                } finally {
                    lock.unlock();
                }

            case 3:
                // Requires a connected client and a mode other than 2. The returned handler is
                // given back at once and receives the outcome later.
                final boolean connected = (boolean) Qqj(148442);
                Checks.checkState(connected, "GoogleApiClient is not connected yet.");
                Checks.checkState(signInMode != 2,
                        "Cannot use clearDefaultAccountAndReconnect with GOOGLE_SIGN_IN_API");
                MessageHandler2 messageHandler =
                        new MessageHandler2(this);
                // If this client already holds ApiRegistry.clientKey, the account is cleared
                // through this client itself; otherwise a separate client is built for
                // ApiRegistry.api.
                if (apiClients.containsKey(ApiRegistry.clientKey)) {
                    dispatch17(202154,
                            this,
                            messageHandler, false);
                } else {
                    // The listeners are built before the new client exists, so they reach it
                    // through this reference.
                    final AtomicReference<GoogleApiClient> clientReference =
                            new AtomicReference<>();
                    FailureListener failureListener =
                            new FailureListener(this,
                                    messageHandler);
                    ClientStatusListener clientStatusListener =
                            new ClientStatusListener(this,
                                    clientReference, messageHandler);

                    GoogleApiClient newClient = (GoogleApiClient) ((ApiClientBuilder) ((ApiClientBuilder) ((ApiClientBuilder)
                            new ApiClientBuilder(context)
                                    .addApi(ApiRegistry.api)
                                    .dispatch(164221, clientStatusListener))
                            .dispatch(296858, failureListener))
                            .dispatch(208443, clientHandler))
                            .dispatch(224227);

                    // Stored before newClient.dispatch runs, so the listeners can find the client
                    // when they are called back.
                    clientReference.set(newClient);
                    newClient.dispatch(205274);
                }
                return messageHandler;
            case 4:
                // Non-blocking connect. It uses the same mode rules as case 1 and passes the mode
                // on through Qqj, which forwards to dispatch17.
                lock.lock();
                try {
                    if (autoManageId >= 0) {
                        Checks.checkState(signInMode != null,
                                "Sign-in mode should have been set explicitly by" +
                                        " auto-manage.");
                    } else if (signInMode == null) {
                        signInMode = determineSignInMode(
                                apiClients.values(), false);
                    } else if (signInMode == 2) {
                        throw new IllegalStateException("Cannot call connect() when"
                                + " SignInMode is set to SIGN_IN_MODE_OPTIONAL. Call "
                                + "connect(SIGN_IN_MODE_OPTIONAL) instead.");
                    }
                    Qqj(164221, signInMode);
                } finally {
                    lock.unlock();
                }
                return null;
            case 5:
                // An explicit mode must be 1, 2 or 3. For example, 0 throws
                // IllegalArgumentException("Illegal sign-in mode: 0"). The StringBuilder's 33 is
                // only its starting capacity.
                final int mode = (int) payload[0];
                lock.lock();
                try {
                    Checks.checkArgument(mode == 1
                                    || mode == 2 ||
                                    mode == 3,
                            new StringBuilder(33).append("Illegal sign-in mode: ")
                                    .append(mode).toString());
                    dispatch17(110579, mode);
                    reconnect();
                } finally {
                    lock.unlock();
                }
                return null;
            case 6:
                // Tears down under lock. Each queued call first gets a dispatch with a single null
                // argument and is then cancelled; the queue is cleared only after the loop so
                // nothing is skipped.
                lock.lock();
                try {
                    unconsumedCalls.dispatch(268431);
                    if (connection != null) {
                        connection.stopAutoManage();
                    }
                    statusHolder.dispatch(18949);

                    for (BaseApiCall<?, ?> call1 : workQueue) {
                        call1.dispatch(6335,
                                new Object[]{null});
                        call1.cancel();
                    }
                    workQueue.clear();
                    // With no connection there is nothing to stop or report, so maybeReconnect and
                    // the final callback dispatch are skipped.
                    if (connection == null) {
                        return null;
                    }
                    maybeReconnect();
                    callbackDispatcher.dispatch(69478);
                } finally {
                    lock.unlock();
                }
                return null;
            case 7:
                String prefix = (String) payload[0];
                FileDescriptor fileDescriptor = (FileDescriptor) payload[1];
                PrintWriter printWriter = (PrintWriter) payload[2];
                String[] strings = (String[]) payload[3];
                // Writes the context on one line, then resuming and both queue sizes on a second
                // line, then the connection's own dump if there is one.
                printWriter.append(prefix).append("mContext=")
                        .println(context);
                printWriter.append(prefix).append("mResuming=")
                        .print(resuming);
                printWriter.append(" mWorkQueue.size()=").print(workQueue.size());
                printWriter.append(" mUnconsumedApiCalls.size()=").println(unconsumedCalls.calls.size());

                if (connection != null) {
                    connection.dump(prefix, fileDescriptor, printWriter, strings);
                }
                return null;
            case 8:
                // The call must carry a client key that apiClients contains; otherwise the message
                // names the call's API, or "the API" when it has none.
                BaseApiCall enqueuedCall = (BaseApiCall) payload[0];
                Checks.checkArgument(enqueuedCall.getClient() != null, "This task can not be enqueued (it's probably a Batch or"
                        + " malformed)");
                boolean configured = this.apiClients.containsKey(((BaseApiCall<?, ?>)
                        enqueuedCall).getClient());
                String apiName;
                if (enqueuedCall.getApi() != null) {
                    apiName = (String) enqueuedCall.getApi().Qqj(296854);
                } else {
                    apiName = "the API";
                }
                Checks.checkArgument(configured,
                        new StringBuilder(65 + String.valueOf(apiName).length())
                                .append("GoogleApiClient is not configured to use ")
                                .append(apiName).append(" required for this call.")
                                .toString());
                lock.lock();
                try {
                    // Before a connection exists the call waits in workQueue and comes back
                    // unchanged. Afterwards the object that connection.enqueue returns replaces
                    // it.
                    if (connection == null) {
                        workQueue.add(enqueuedCall);
                        return enqueuedCall;
                    }
                    enqueuedCall = connection.enqueue(enqueuedCall);
                } finally {
                    lock.unlock();
                }
                return enqueuedCall;

            case 9:
                // Same key checks as case 8, but executing needs a connection and throws without
                // one instead of queueing.
                BaseApiCall executedCall = (BaseApiCall) payload[0];
                Checks.checkArgument(executedCall.getClient() != null, "This task can not be executed (it's probably a Batch or"
                        + " malformed)");
                boolean registered = this.apiClients.containsKey(((BaseApiCall<?, ?>)
                        executedCall).getClient());
                String executedApiName;
                if (executedCall.getApi() != null) {
                    executedApiName = (String) executedCall.getApi().Qqj(94742);
                } else {
                    executedApiName = "the API";
                }
                Checks.checkArgument(registered,
                        new StringBuilder(65 + String.valueOf(executedApiName).length())
                                .append("GoogleApiClient is not configured to use ")
                                .append(executedApiName).append(" required for this call.")
                                .toString());
                lock.lock();
                try {
                    if (connection == null) {
                        throw new IllegalStateException("GoogleApiClient is not connected yet.");
                    }
                    // While resuming, this call joins workQueue and the whole queue is drained.
                    // Each call is tracked in unconsumedCalls and given an INTERNAL_ERROR status.
                    // For example, two waiting calls plus this one means three calls fail.
                    if (resuming) {
                        workQueue.add(executedCall);
                        while (!workQueue.isEmpty()) {
                            BaseApiCall<?, ?> queuedCall =
                                    this.workQueue.remove();
                            this.unconsumedCalls.track(queuedCall);
                            queuedCall.setErrorStatus(new Status(StatusCodes.INTERNAL_ERROR));
                        }
                        return executedCall;
                    } else {
                        executedCall = connection.execute(executedCall);
                        return executedCall;
                    }
                } finally {
                    lock.unlock();
                }
            case 10:
                ClientKey<?> clientKey = (ClientKey<?>) payload[0];
                // An unregistered key leaves client null, and checkNotNull then rejects it.
                Client client = this.apiClients.get(clientKey);
                Checks.checkNotNull(client, "Appropriate Api was not requested.");
                return client;
            case 11:
                ApiKey<?> api = (ApiKey<?>) payload[0];

                lock.lock();
                try {
                    // Allowed when the connected check returns true or while resuming. An API
                    // never registered in apiClients throws IllegalArgumentException even then.
                    if (!(boolean) Qqj(246340) && !resuming) {
                        throw new IllegalStateException("Cannot invoke getConnectionResult unless "
                                + "GoogleApiClient is connected");
                    }
                    if (this.apiClients.containsKey(api.getClientKey())) {
                        ConnectionResult result = connection.getResult(api);
                        // A missing result becomes ConnectionResult.RESULT_SUCCESS while resuming, and otherwise falls back
                        // to a new ConnectionResult with code 8.
                        if (result == null) {
                            if (resuming) {
                                result = ConnectionResult.RESULT_SUCCESS;
                            } else {
                                String dump = (String) Qqj(78983);
                                String.valueOf((String) api.Qqj(221062))
                                        .concat(" requested in getConnectionResult"
                                                + " is not connected but is not present in the"
                                                + " failed  connections map");
                                new Exception();
                                result = new ConnectionResult(8, null);
                            }
                        }
                        return result;
                    } else {
                        throw new IllegalArgumentException(
                                String.valueOf((String) api.Qqj(287380))
                                        .concat(" was never registered with GoogleApiClient"));
                    }
                } finally {
                    lock.unlock();
                }

            case 12:
                return context;
            case 13:
                return looper;
            case 14:
                // Reports only whether the API's client key is registered, whatever the connection
                // state.
                ApiKey<?> checkedApi = (ApiKey<?>) payload[0];

                return this.apiClients.containsKey(checkedApi.getClientKey());
            case 15:
                final ApiKey<?> connectedApi = (ApiKey<?>)
                        payload[0];
                // Gives false until the connected check passes; after that the API's own client
                // must exist and report isConnected.
                if (!(boolean) Qqj(252656)) {
                    return false;
                } else {
                    final Client connectedClient =
                            this.apiClients.get(connectedApi.getClientKey());
                    return connectedClient != null && connectedClient.isConnected();
                }
            case 16:
                // Cases 16 and 17 return false whenever no connection has been created yet.
                return connection != null
                        && connection.isConnected();
            case 17:
                return connection != null
                        && connection.isConnecting();
            case 18:
                // Cases 18 and 19 ask callbackDispatcher whether a listener is registered and
                // unbox its answer, so it must return a Boolean.
                final StateListener checkedListener =
                        (StateListener) payload[0];
                return (boolean) callbackDispatcher.dispatch(88428, checkedListener);
            case 19:
                final ConnectionFailedListener checkedFailureListener =
                        (ConnectionFailedListener)
                                payload[0];
                return (boolean)
                        callbackDispatcher.dispatch(123167, checkedFailureListener);
            case 20:
                final Feature feature = (Feature)
                        payload[0];
                // Without a connection the feature is reported as unavailable.
                return connection != null
                        && (boolean) connection.dispatch(189890, feature);
            case 21:
                if (connection != null) {
                    connection.dispatch(158239);
                }
                return null;
            case 22:
                // Runs two requests in this fixed order.
                Qqj(78956);
                Qqj(142114);
                return null;
            case 23:
                final StateListener addedListener =
                        (StateListener) payload[0];
                // Cases 23, 24, 27 and 28 add or remove listeners only through callbackDispatcher
                // and do not take lock.
                callbackDispatcher.dispatch(47380, addedListener);
                return null;
            case 24:
                final ConnectionFailedListener addedFailureListener =
                        (ConnectionFailedListener)
                                payload[0];
                callbackDispatcher.dispatch(47381, addedFailureListener);
                return null;
            case 25:
                final Object listenerObject = payload[0];
                lock.lock();
                try {
                    // Holders are created on this client's looper with the type "NO_TYPE", under
                    // lock.
                    return statusHolder.create(listenerObject, looper, "NO_TYPE");
                } finally {
                    lock.unlock();
                }

            case 26:
                final FragmentOwner lifecycleOwner = (FragmentOwner)
                        payload[0];
                LifecycleCallback2 lifecycleCallback =
                        new LifecycleCallback2(lifecycleOwner);
                // Only a client with a non-negative autoManageId can stop auto-management. The
                // lifecycle manager is looked up from the owner's callback and given that id.
                if (autoManageId >= 0) {
                    ((ClientLifecycleManager) ClientLifecycleManager.dispatchStatic(120024, lifecycleCallback))
                            .dispatch(281063,
                                    autoManageId);
                    return null;
                } else {
                    throw new IllegalStateException("Called stopAutoManage but automatic lifecycle management"
                            + " is not enabled.");
                }
            case 27:
                final StateListener removedListener =
                        (StateListener) payload[0];
                callbackDispatcher.dispatch(135806,
                        removedListener);
                return null;
            case 28:
                final ConnectionFailedListener removedFailureListener =
                        (ConnectionFailedListener)
                                payload[0];
                callbackDispatcher.dispatch(249495, removedFailureListener);
                return null;
            case 29:
                final TransformedResult addedResult =
                        (TransformedResult) payload[0];
                lock.lock();
                try {
                    // The set is created on first use. Being a HashSet, it ignores a result that
                    // is already present.
                    if (pendingRequests
                            == null) {
                        pendingRequests = new HashSet<>();
                    }
                    pendingRequests.add(addedResult);
                } finally {
                    lock.unlock();
                }
                return null;
            case 30:
                final TransformedResult removedResult =
                        (TransformedResult) payload[0];
                lock.lock();
                try {
                    // When a result is removed and the following check returns false,
                    // connection.disconnect() runs, so connection must be non-null at that point.
                    if (pendingRequests
                            == null) {
                        new Exception();
                    } else if (!pendingRequests
                            .remove(removedResult)) {
                        new Exception();
                    } else if (!(boolean) Qqj(41086)) {
                        connection.disconnect();
                    }
                    return null;
                } finally {
                    lock.unlock();
                }

            case 31:
                boolean stopped = false;
                // Ends resuming and returns true only when resuming was set. It removes both
                // pending handler messages and releases resumeTimer. It takes no lock itself.
                if (resuming) {
                    resuming = false;
                    clientHandler.removeMessages(2);
                    clientHandler
                            .removeMessages(1);
                    if (resumeTimer != null) {
                        resumeTimer.dispatch(252641);
                        resumeTimer = null;
                    }
                    return true;
                } else {
                    return stopped;
                }
            case 32:
                lock.lock();
                try {
                    // Read under lock, so it sees a consistent set; a set that was never created
                    // counts as empty.
                    return pendingRequests
                            != null && !pendingRequests
                            .isEmpty();
                } finally {
                    lock.unlock();
                }

            case 33:
                // Captures the text of another request in a StringWriter, passing an empty prefix
                // and null for the descriptor and arguments.
                StringWriter stringWriter = new StringWriter();
                Qqj(274753,
                        "",
                        null,
                        new PrintWriter(stringWriter),
                        null);
                return stringWriter.toString();
            case 40:
                lock.lock();
                try {
                    // Reconnects only while resuming; otherwise nothing happens.
                    if (resuming) {
                        reconnect();
                    }
                    return null;
                } finally {
                    lock.unlock();
                }

            case 42: {
                final GoogleApiClient targetClient = (GoogleApiClient) payload[0];
                final MessageHandler2 resultHandler = (MessageHandler2)
                        payload[1];
                final boolean reconnectFlag = (boolean)
                        payload[2];
                // The CompletionHandler is given this client, the handler, the flag and the
                // target, so it can report the outcome and act on the flag once clearing finishes.
                ApiRegistry.service
                        .clearDefaultAccount(targetClient)
                        .setCallback(new CompletionHandler(
                                this,
                                resultHandler,
                                reconnectFlag,
                                targetClient));
                return null;
            }
            case 45:
                // The callback dispatch runs before connection.connect(). This case does not check
                // connection, so one must already exist.
                callbackDispatcher.dispatch(72637);
                connection.connect();
                return null;
            case 46:
                lock.lock();
                try {
                    // Reconnects only when maybeReconnect returns true.
                    if (maybeReconnect()) {
                        reconnect();
                    }
                } finally {
                    lock.unlock();
                }
                return null;
            case 49: {
                // The first mode given is kept. A different mode later throws; for example, 1
                // after 2 gives "Cannot use sign-in mode:" followed by both names from
                // dispatchStatic2.
                final int requestedMode = (int) payload[0];
                if (signInMode == null) {
                    signInMode = requestedMode;
                } else if (signInMode.intValue() != requestedMode) {
                    String requestedName = (String) dispatchStatic2(281112, requestedMode);
                    String currentName = (String) dispatchStatic2(281112, signInMode.intValue());
                    throw new IllegalStateException(
                            new StringBuilder(String.valueOf(requestedName).length() + 51
                                    + String.valueOf(currentName).length())
                                    .append("Cannot use sign-in mode: ").append(requestedName)
                                    .append(". Mode was already set to ").append(currentName)
                                    .toString());
                }
                // An existing connection is kept as is, so the connection type is chosen only
                // once.
                if (connection != null) {
                    return null;
                }
                boolean requiresSignIn = false;
                boolean providesSignIn = false;
                for (Client apiClient : apiClients.values()) {
                    if (apiClient.requiresSignIn()) {
                        requiresSignIn = true;
                    }
                    if (apiClient.providesSignIn()) {
                        providesSignIn = true;
                    }
                }
                // Mode 1 needs at least one client that requires sign-in and none that provides
                // it. Mode 2 with a sign-in client gets an AutoSignInConnection when autoSignIn is
                // set, or an OptionalSignInConnection otherwise.
                switch (signInMode) {
                    case 1:
                        if (!requiresSignIn) {
                            throw new IllegalStateException("SIGN_IN_MODE_REQUIRED cannot be used on a GoogleApiClient"
                                    + " that does not contain any authenticated APIs. Use connect() instead.");
                        }
                        if (providesSignIn) {
                            throw new IllegalStateException("Cannot use SIGN_IN_MODE_REQUIRED with GOOGLE_SIGN_IN_API."
                                    + " Use connect(SIGN_IN_MODE_OPTIONAL) instead.");
                        }
                        break;
                    case 2:
                        if (requiresSignIn) {
                            if (autoSignIn) {
                                connection = new AutoSignInConnection(context, lock, looper, clientBuilder,
                                        apiClients, clientSettings, clientOptions, clientFactory, clientCallbacks,
                                        this, true);
                                return null;
                            }
                            connection = OptionalSignInConnection.create(context, this, lock, looper,
                                    clientBuilder, apiClients, clientSettings, clientOptions, clientFactory,
                                    clientCallbacks);
                            return null;
                        }
                        break;
                    default:
                        break;
                }
                // Reached for mode 3, for mode 2 when no client requires sign-in, and for a mode 1
                // that passed its checks. For example, mode 1 with autoSignIn false ends in a
                // plain ClientState.
                if (autoSignIn && !providesSignIn) {
                    connection = new AutoSignInConnection(context, lock, looper, clientBuilder, apiClients,
                            clientSettings, clientOptions, clientFactory, clientCallbacks, this, false);
                    return null;
                }
                connection = new ClientState(context, this, lock, looper, clientBuilder, apiClients,
                        clientSettings, clientOptions, clientFactory, clientCallbacks, this);
                return null;
            }
            case 692:
                // Suspension. Resuming starts only when cause is 1, the flag is false and resuming
                // is not already set. Message 1 is posted after connectionTimeoutMs and message 2
                // after retryDelayMs; for example 10000 ms and 5000 ms when PackageHelper is
                // available.
                int cause = (int) payload[0];
                boolean flag = (boolean) payload[1];
                if (cause == 1 && !flag && !resuming) {
                    resuming = true;
                    if (resumeTimer == null
                            && !PackageHelper.isAvailable()) {
                        resumeTimer = clientBuilder.createReceiver(
                                context.getApplicationContext(),
                                new WeakCallback(this));
                    }
                    clientHandler
                            .sendMessageDelayed(clientHandler
                                    .obtainMessage(1), connectionTimeoutMs);

                    clientHandler
                            .sendMessageDelayed(clientHandler
                                    .obtainMessage(2), retryDelayMs);
                }
                // The unconsumed-call queue is dispatched before listeners hear of the suspension.
                // When cause is 2, the client reconnects at once instead of waiting on the
                // handler.
                unconsumedCalls.dispatch(44215);
                callbackDispatcher.notifyConnectionSuspended(cause);
                callbackDispatcher.dispatch(233694);
                if (cause == 2) {
                    reconnect();
                }
                return null;
            case 761:
                final Bundle bundle = (Bundle) payload[0];
                // Queued calls are passed to enqueue one by one in first-in, first-out order
                // before connected listeners hear of the connection.
                while (!workQueue.isEmpty()) {
                    enqueue(workQueue.remove());
                }
                callbackDispatcher.notifyConnected(bundle);
                return null;
            case 3096:
                final ConnectionResult failure = (ConnectionResult) payload[0];
                // The error code is read from the failure; when clientBuilder calls it
                // unrecoverable, maybeReconnect runs and its result is ignored.
                if (!clientBuilder
                        .isRecoverable(context, (Integer)
                                failure.Qqj(221061))) {
                    maybeReconnect();
                }
                // While resuming, the failure is not reported to listeners, because resuming still
                // has its messages pending.
                if (!resuming) {
                    callbackDispatcher.notifyConnectionFailed(failure);
                    callbackDispatcher.dispatch(138954);
                }
                return null;
            default:
                return super.dispatch(action, payload);
        }
    }

    /**
     * signInMode is copied only when autoManageId is non-negative, which is why the auto-managed
     * paths in cases 1 and 4 demand a preset mode. Every listener passed in is registered through
     * callbackDispatcher.
     */
    public ApiClientImpl2(Context context, Lock lock, Looper looper,
                          ClientSettings2 clientSettings,
                          AppContextHolder3 clientBuilder,
                          AbstractClientBuilder<? extends Connector, SettingsSnapshot> clientFactory,
                          Map<ApiKey<?>, Boolean> clientOptions,
                          List<StateListener> connectionCallbacks,
                          List<ConnectionFailedListener> connectionFailedListeners,
                          Map<ClientKey<?>, Client> apiClients,
                          int autoManageId,
                          int signInMode,
                          ArrayList<ClientConnectionCallbacks> clientCallbacks,
                          boolean autoSignIn) {
        this.connectionTimeoutMs = PackageHelper.isAvailable() ? 10000L : 120000L;
        this.retryDelayMs = 5000L;
        this.pendingListeners = new HashSet<>();
        this.statusHolder = new StatusHolder();
        this.signInMode = null;
        this.pendingRequests = null;
        this.callbackRegistry = new ClientListener(this);
        this.context = context;
        this.lock = lock;
        this.autoSignIn = false;
        this.callbackDispatcher = new CallbackDispatcher(looper, this.callbackRegistry);
        this.looper = looper;
        this.clientHandler = new ClientHandler(this, looper);
        this.clientBuilder = clientBuilder;
        this.autoManageId = autoManageId;
        // A negative autoManageId leaves signInMode null, so it is worked out later from
        // apiClients.
        if (this.autoManageId >= 0) {
            this.signInMode = signInMode;
        }
        this.clientOptions = clientOptions;
        this.apiClients = apiClients;
        this.clientCallbacks = clientCallbacks;
        // LinkedList keeps queued calls in arrival order, which case 761 relies on when it replays
        // them.
        this.workQueue = new LinkedList();
        this.unconsumedCalls = new UnconsumedCallQueue(this.apiClients);

        for (StateListener connectionCallback : connectionCallbacks) {
            this.callbackDispatcher.dispatch(60012, connectionCallback);
        }

        for (ConnectionFailedListener connectionFailedListener : connectionFailedListeners) {
            this.callbackDispatcher.dispatch(145279, connectionFailedListener);
        }

        this.clientSettings = clientSettings;
        this.clientFactory = clientFactory;
    }

    /**
     * Annotated as needing lock held; cases 5, 40, 46 and 692 call it.
     */
    @GuardedBy("mLock")
    private final void reconnect() {
        dispatch17(214789);
    }

    /**
     * Qqj and dispatch both forward unchanged to dispatch17. Cases inside dispatch17 use Qqj to
     * reach other cases.
     */
    public Object Qqj(int request, Object... payload) {
        return dispatch17(request, payload);
    }

    @Override
    public Object dispatch(int request, Object... payload) {
        return dispatch17(request, payload);
    }

    @Override
    @GuardedBy("mLock")
    public final void setFlag(int userID, boolean cod) {
        // userID and cod become payload[0] and payload[1], in that order.
        dispatch17(85958, userID, cod);
    }

    @Override
    @NonNull
    public final ConnectionResult submit(@NonNull ApiKey<?> key) {
        return (ConnectionResult) dispatch17(161069, key);
    }

    @Override
    public final Command<Status> getListenerRegistry() {
        return (Command<Status>) dispatch17(63163);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch17(91594);
    }

    @Override
    public final Looper getLooper() {
        return (Looper) dispatch17(15803);
    }

    @Override
    public final void connect3() {
        dispatch17(312663);
    }

    @Override
    @NonNull
    public final <C extends Client> C getClient(@NonNull ClientKey<C> key) {
        return (C) dispatch17(296862, key);
    }

    @Override
    public final boolean isSupported(@NonNull ApiKey<?> key) {
        return (boolean) dispatch17(101070, key);
    }

    @Override
    public final <A extends KeepMarker, R extends Result,
            T extends BaseApiCall<R, A>> T execute(@NonNull T task) {
        // The returned task may be a different object from the one passed in, depending on what
        // the connection returns.
        return (T) dispatch17(243174, task);
    }

    @Override
    public final <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T enqueue(@NonNull T task) {
        return (T) dispatch17(53695, task);
    }

    @GuardedBy("mLock")
    @Override
    public final void attachListener(ConnectionResult result) {
        dispatch17(274684, result);
    }

    @Override
    public final boolean hasFeature(Feature apiFeature) {
        return (boolean) dispatch17(53706, apiFeature);
    }

    @GuardedBy("mLock")
    public final boolean maybeReconnect() {
        return (boolean) dispatch17(198985);
    }

    @Override
    public final boolean canHandle(@NonNull ApiKey<?> key) {
        return (boolean) dispatch17(249497, key);
    }

    @Override
    public final <L> ListenerHolder<L> createListenerHolder(@NonNull L listener) {
        return (ListenerHolder<L>) dispatch17(6341, listener);
    }

    @GuardedBy("mLock")
    @Override
    public final void restoreState(Bundle checkThis) {
        dispatch17(76553, checkThis);
    }
}
