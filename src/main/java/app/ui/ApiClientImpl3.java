/*
 * Connects a set of API clients in two steps. Step 0 binds services and, when needed, signs in
 * through a separately built connector. Step 1 fetches the remote services, counting down
 * remainingConnections as each client reports. Each wrapper and interface method passes an opcode
 * and arguments to dispatchClient, whose switch takes the remainder of the opcode by a key read at
 * runtime to pick a case. The cases share the connection fields and the holder's clients and
 * connectionResults maps, and most are marked as guarded by the lock. Background work goes to an
 * executor, and its futures are kept in pendingFutures so a case can cancel them all.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.locks.Lock;

import javax.annotation.concurrent.GuardedBy;

public final class ApiClientImpl3 implements ClientConnection
{
	/**
	 * Number of clients still expected to report in the current step. It is reset to the holder's
	 * client count when a connection or step 1 begins and decremented once per report, so a value
	 * below zero means more reports arrived than clients.
	 */
	public int remainingConnections;

	/**
	 * Set to true when a connection starts and cleared when any client that requires sign-in is
	 * optional rather than required.
	 */
	public boolean pendingSignOut;

	/**
	 * Set once the connector's account resolution succeeds; it lets step 1 start even while
	 * hasPendingOps is still true.
	 */
	public boolean resolvingSignIn;

	/**
	 * This flag, accountAccessor and hasRemoteState are copied from the resolve-account response;
	 * the accessor is handed to the connector only when this flag is true.
	 */
	public boolean stepDone;

	/**
	 * Best failure seen so far; a later result replaces it only when its API priority is strictly
	 * lower.
	 */
	public ConnectionResult pendingResult;

	public final Context appContext;
	public final Lock lock;
	public final ApiAvailability callbackRegistry;

	/**
	 * True when some client requires sign-in and no API has priority 1; only then is currentClient
	 * built.
	 */
	public boolean hasPendingOps;
	public final ClientSettings2 clientSettings;
	public final Map<ApiKey<?>, Boolean> clientMap;
	public final AbstractClientBuilder<? extends Connector, SettingsSnapshot> clientBuilder;
	public ArrayList<Future<?>> pendingFutures;
	public final ClientState apiClientHolder;
	public IAccountAccessor accountAccessor;
	public boolean hasRemoteState;
	public final Bundle extras;
	/**
	 * Client keys of required APIs that need sign-in; any of them still lacking a result is given
	 * result code 17 when pending operations are cleared.
	 */
	public final Set<ClientKey> pendingScopes;
	/**
	 * Built only when a connection starts with hasPendingOps set, so every case that uses it
	 * checks for null first.
	 */
	public Connector currentClient;

	// Priority of the API that produced pendingResult.
	public int resultCode;

	// 0 = binding services and signing in, 1 = getting the remote service.
	public int connectionStep;

	/**
	 * Stores the collaborators as given; the per-connection state starts at step 0 with an empty
	 * extras bundle, an empty scope set and an empty futures list.
	 */
	public ApiClientImpl3(ClientState clientState, ClientSettings2 reportSettings, Map<ApiKey<?>, Boolean> reportClientToken, ApiAvailability connect, AbstractClientBuilder<? extends Connector, SettingsSnapshot> generator, Lock lock, Context context)
	{
		apiClientHolder = clientState;
		this.clientSettings = reportSettings;
		clientMap = reportClientToken;
		callbackRegistry = connect;
		clientBuilder = generator;
		this.lock = lock;
		connectionStep = 0;
		extras = new Bundle();
		pendingScopes = new HashSet<ClientKey>();
		pendingFutures = new ArrayList<Future<?>>();
		appContext = context;
	}

	/**
	 * These private wrappers pass a fixed opcode and their arguments to dispatchClient and cast
	 * the result; they add no logic of their own.
	 */
	@GuardedBy("mLock")
	private final void resumeStep()
	{
		dispatchClient(186332);
	}

	@GuardedBy("mLock")
	private final void finishStep()
	{
		dispatchClient(303177);
	}

	@GuardedBy("mLock")
	private final boolean hasFailure(ConnectionResult result)
	{
		return (boolean) dispatchClient(161080, result);
	}

	@GuardedBy("mLock")
	private final boolean needsCallback()
	{
		return (boolean) dispatchClient(277912);
	}

	@GuardedBy("mLock")
	private final void onFailure(ConnectionResult result)
	{
		dispatchClient(236873, result);
	}

	@GuardedBy("mLock")
	private final void onResolved(oa response)
	{
		dispatchClient(287384, response);
	}

	/**
	 * Returns the chosen case's result, or null both for cases that produce none and for the
	 * default branch.
	 */
	private Object dispatchClient(int opcode, Object... objects)
	{
		Object ret = null;
		// Opcodes are reduced modulo a runtime key before dispatch.
		switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			// Handles the connector's sign-in response, and only in step 0. If the outer result
			// passes its check, the nested resolve-account result is tested next: a failure there
			// is reported, while success stores the accessor and flags and finishes the step. An
			// outer failure that hasFailure accepts disconnects the connector and still finishes
			// the step; any other outer failure is reported.
			case 6:
			{
				oa response = (oa) objects[0];
				if (!this.checkStep(0)) {
					break;
				}
				ConnectionResult connectionResult = (ConnectionResult) response.dispatch(78951);
				if ((Boolean) connectionResult.dispatch(303173)) {
					Ur resolveAccountResponse = (Ur) response.dispatch(75794);
					ConnectionResult resolvedConnectionResult = (ConnectionResult) resolveAccountResponse.dispatch(246326);
					if (!(Boolean) resolvedConnectionResult.dispatch(224223)) {
						// The log message is built but never emitted.
						String resultText = String.valueOf(resolvedConnectionResult);
						int length = String.valueOf(resultText).length() + 48;
						new StringBuilder(length).append("Sign-in succeeded with resolve account failure: ").append(resultText)
								.toString();
						new Exception();
						this.onFailure(resolvedConnectionResult);
						break;
					}
					this.resolvingSignIn = true;
					this.accountAccessor = (IAccountAccessor) resolveAccountResponse.dispatch(230535);
					this.stepDone = (Boolean) resolveAccountResponse.dispatch(309487);
					this.hasRemoteState = (Boolean) resolveAccountResponse.dispatch(132640);
					this.finishStep();
					break;
				}
				if (this.hasFailure(connectionResult)) {
					this.disconnectStep();
					this.finishStep();
					break;
				}
				this.onFailure(connectionResult);
				break;
			}

			// Counts off one report and returns true only when the count reaches exactly zero with
			// no pendingResult. For example, with three clients the count goes 2, 1, 0 and the
			// third report returns true. At zero with a pendingResult, its priority is copied to
			// the holder and the failure is reported. Below zero, a failure with code 8 is
			// reported.
			case 8:
			{
				this.remainingConnections--;
				int remaining = this.remainingConnections;
				boolean done = false;
				if (remaining <= 0) {
					if (remaining < 0) {
						String tag = (String) apiClientHolder.internalState.Qqj(211619);
						new Exception();
						this.onFailure(new ConnectionResult(8, null));
					} else {
						ConnectionResult result = this.pendingResult;
						if (result != null) {
							apiClientHolder.lastResultCode = this.resultCode;
							this.onFailure(result);
						} else {
							done = true;
						}
					}
				}
				ret = done;
				break;
			}

			case 9:
			{
				// Step 1 may start only after every step-0 report is in and either no sign-in is
				// pending or it has already resolved.
				if (this.remainingConnections != 0 || this.hasPendingOps && !this.resolvingSignIn) {
					break;
				}
				ArrayList<Client> clientList = new ArrayList<Client>();
				this.connectionStep = 1;
				// The count is reset to all clients. Clients that already have a result are
				// counted off at once through needsCallback and resumeStep, and the rest go to a
				// single background task. For example, with four clients of which one failed, one
				// is counted off here and three are handed to the task.
				this.remainingConnections = apiClientHolder.clients.size();
				for (ClientKey key : apiClientHolder.clients.keySet()) {
					if (apiClientHolder.connectionResults.containsKey(key)) {
						if (this.needsCallback()) {
							this.resumeStep();
						}
						continue;
					}
					clientList.add(apiClientHolder.clients.get(key));
				}
				if (!clientList.isEmpty()) {
					this.pendingFutures.add(((ExecutorService) BackgroundExecutor.dispatchStatic(50530)).submit(new AccountCallbackDispatcher(this, clientList)));
				}
				break;
			}

			// Completes the connection. It notifies the holder, runs a Token on the executor and
			// gives the connector the accessor only when stepDone is set. It then disconnects
			// every client that has a recorded failure result and passes the collected extras on.
			case 10:
			{
				apiClientHolder.dispatch(271592);
				((ExecutorService) BackgroundExecutor.dispatchStatic(50530)).execute(new Token(this));
				Connector client = this.currentClient;
				if (client != null) {
					if (this.stepDone) {
						client.dispatch(243904, this.accountAccessor, this.hasRemoteState);
					}
					dispatchClient(145284, false);
				}
				for (ClientKey key : apiClientHolder.connectionResults.keySet()) {
					apiClientHolder.clients.get(key).disconnect();
				}
				// An empty extras bundle is passed as null rather than as an empty bundle.
				Bundle bundle = this.extras.isEmpty() ? null : this.extras;
				apiClientHolder.callbackDispatcher.restoreState(bundle);
				break;
			}

			// Drops the sign-in requirement and the pending listeners, and marks each required
			// sign-in client that has no result with code 17, so later scope checks treat it as
			// failed.
			case 11:
				this.hasPendingOps = false;
				apiClientHolder.internalState.pendingListeners = Collections.emptySet();
				for (ClientKey key : this.pendingScopes) {
					if (!apiClientHolder.connectionResults.containsKey(key)) {
						apiClientHolder.connectionResults.put(key, new ConnectionResult(17, null));
					}
				}
				break;

			case 12:
				// Cancels every background future with interruption and empties the list, so later
				// work starts with no stale futures.
				for (Future<?> future : this.pendingFutures) {
					future.cancel(true);
				}
				this.pendingFutures.clear();
				break;

			// Collects all scopes from the settings plus the optional scopes of each API whose
			// client has no failure result, or returns an empty set when there are no settings.
			case 13:
			{
				ClientSettings2 settings = this.clientSettings;
				if (settings == null) {
					ret = Collections.emptySet();
					break;
				}
				HashSet scopes = new HashSet<>(settings.getAllScopes());
				ret = scopes;
				Map optionalScopes = this.clientSettings.getOptionalScopeMap();
				for (ApiKey key : (Set<ApiKey>) optionalScopes.keySet()) {
					if (!apiClientHolder.connectionResults.containsKey(key.getClientKey())) {
						scopes.addAll(((OptionalScope) optionalScopes.get(key)).scopes);
					}
				}
				break;
			}

			case 15:
			{
				ConnectionResult result = (ConnectionResult) objects[0];
				ApiKey key = (ApiKey) objects[1];
				boolean isForServer = (Boolean) objects[2];
				int priority = key.getApiOptions().getPriority();
				// A result can become pendingResult when it is not for the server, passes its own
				// check, or has a resolution for its error code, and it must also beat the current
				// one on priority. For example, a pending priority of 2 is replaced by priority 1,
				// but an equal priority keeps the first result.
				if ((!isForServer
						|| (Boolean) result.dispatch(56848)
						|| this.callbackRegistry.errorCodeHasResolution((Integer) result.dispatch(300011)) != null)
						&& (this.pendingResult == null || priority < this.resultCode)) {
					this.pendingResult = result;
					this.resultCode = priority;
				}
				// The result is always recorded per client, even when it does not become
				// pendingResult.
				apiClientHolder.connectionResults.put(key.getClientKey(), result);
				break;
			}

			// Disconnects the connector and clears the accessor; when the connector is connected
			// and the flag is true, one more connector call runs before the disconnect.
			case 16:
			{
				boolean clearAccount = (Boolean) objects[0];
				Client client = this.currentClient;
				if (client != null) {
					if (client.isConnected() && clearAccount) {
						this.currentClient.dispatch(101442);
					}
					this.currentClient.disconnect();
					this.accountAccessor = null;
				}
				break;
			}

			case 19:
			{
				// Returns whether the connection is in the expected step; on a mismatch it reports
				// a failure with code 8 and returns false.
				int stepToVerify = (Integer) objects[0];
				boolean matches;
				if (this.connectionStep != stepToVerify) {
					// The log messages are built but never emitted.
					String tag = (String) apiClientHolder.internalState.Qqj(104247);
					String self = String.valueOf(this);
					int length = String.valueOf(self).length() + 23;
					new StringBuilder(length).append("Unexpected callback in ").append(self).toString();
					int remaining = this.remainingConnections;
					new StringBuilder(33).append("mRemainingConnections=").append(remaining).toString();
					String currentStepName = (String) dispatchStatic(6337, this.connectionStep);
					String receivedStepName = (String) dispatchStatic(6337, stepToVerify);
					int stepsLength = String.valueOf(currentStepName).length() + 70 + String.valueOf(receivedStepName).length();
					new StringBuilder(stepsLength).append("GoogleApiClient connecting is in step ").append(currentStepName)
							.append(" but received callback for step ").append(receivedStepName).toString();
					new Exception();
					this.onFailure(new ConnectionResult(8, null));
					matches = false;
				} else {
					matches = true;
				}
				ret = matches;
				break;
			}

			// True only while pendingSignOut is set and the result's flag is false.
			case 22:
			{
				ConnectionResult result = (ConnectionResult) objects[0];
				ret = this.pendingSignOut && !(Boolean) result.dispatch(284224);
				break;
			}

			// Reports a failure. It runs two internal cases, the second with a flag taken from the
			// result, then hands the result to the holder and to its callback dispatcher.
			case 23:
			{
				ConnectionResult result = (ConnectionResult) objects[0];
				dispatchClient(142122);
				dispatchClient(145284, !(Boolean) result.dispatch(66322));
				apiClientHolder.dispatch(56849, result);
				apiClientHolder.callbackDispatcher.attachListener(result);
				break;
			}

			// Accepts a step-1 callback with an optional bundle. The bundle is merged into extras,
			// which are passed on when the connection completes, and the callback is then counted
			// off.
			case 749:
			{
				Bundle bundle = (Bundle) objects[0];
				if (!this.checkStep(1)) {
					break;
				}
				if (bundle != null) {
					this.extras.putAll(bundle);
				}
				if (this.needsCallback()) {
					this.resumeStep();
				}
				break;
			}

			// The integer argument is read but has no effect; the connection fails with code 8
			// whatever its value.
			case 864:
			{
				((Integer) objects[0]).intValue();
				this.onFailure(new ConnectionResult(8, null));
				break;
			}

			case 1094:
				break;

			// Adds the call to the holder's work queue and returns the same call.
			case 1176:
			{
				ret = (BaseApiCall) objects[0];
				((Queue) apiClientHolder.internalState.workQueue).add(ret);
				break;
			}

			// Starts a connection: it resets the per-connection state, then builds one
			// ClientOptions entry per API in clientMap.
			case 1333:
			{
				apiClientHolder.connectionResults.clear();
				this.hasPendingOps = false;
				this.pendingResult = null;
				this.connectionStep = 0;
				this.pendingSignOut = true;
				this.resolvingSignIn = false;
				this.stepDone = false;
				Map params = new HashMap<>();
				boolean hasPriorityOne = false;
				for (ApiKey<?> key : this.clientMap.keySet()) {
					Client client = apiClientHolder.clients.get(key.getClientKey());
					hasPriorityOne |= key.getApiOptions().getPriority() == 1;
					boolean isRequired = this.clientMap.get(key).booleanValue();
					if (client.requiresSignIn()) {
						this.hasPendingOps = true;
						if (isRequired) {
							this.pendingScopes.add(key.getClientKey());
						} else {
							this.pendingSignOut = false;
						}
					}
					params.put(client, new ClientOptions(this, key, isRequired));
				}
				// Any API with priority 1 turns off the separate sign-in connector, even when
				// other clients require sign-in.
				if (hasPriorityOne) {
					this.hasPendingOps = false;
				}
				if (this.hasPendingOps) {
					this.clientSettings.dispatch(296866, System.identityHashCode(apiClientHolder.internalState));
					ConnectionCallbacks3 callbacks = new ConnectionCallbacks3(this, null);
					AbstractClientBuilder<? extends Connector, SettingsSnapshot> builder = this.clientBuilder;
					Context context = this.appContext;
					Looper looper = apiClientHolder.internalState.looper;
					ClientSettings2 settings = this.clientSettings;
					this.currentClient = builder.buildClient(context, looper, settings, settings.getConfiguration(), callbacks, callbacks);
				}
				// The count covers every client in the holder, and the connect task gets the
				// per-client options map.
				this.remainingConnections = apiClientHolder.clients.size();
				this.pendingFutures.add(((ExecutorService) BackgroundExecutor.dispatchStatic(50530)).submit(new ConnectTask3(this, params)));
				break;
			}

			case 1782:
			{
				BaseApiCall call = (BaseApiCall) objects[0];
				// Any call reaching this case is rejected with IllegalStateException; the call
				// argument is not used.
				throw new IllegalStateException("GoogleApiClient is not connected yet.");
			}

			// Takes one client's step-1 result, but only in step 1; it records the result and then
			// counts the client off.
			case 2944:
			{
				ConnectionResult result = (ConnectionResult) objects[0];
				ApiKey key = (ApiKey) objects[1];
				boolean isForServer = (Boolean) objects[2];
				if (!this.checkStep(1)) {
					break;
				}
				this.onStepResult(result, key, isForServer);
				if (this.needsCallback()) {
					this.resumeStep();
				}
				break;
			}

			// Runs two internal cases, the second with the flag true, notifies the holder with a
			// null argument, and returns true.
			case 3102:
			{
				dispatchClient(142122);
				dispatchClient(145284, true);
				apiClientHolder.dispatch(230539, new Object[]{null});
				ret = true;
				break;
			}

			default:
				return null;
		}
		return ret;
	}

	@GuardedBy("mLock")
	private final void onStepResult(ConnectionResult result, ApiKey<?> key, boolean isForServer)
	{
		dispatchClient(154757, result, key, isForServer);
	}

	private final Set<AccountInfo> getScopes()
	{
		return (Set<AccountInfo>) dispatchClient(101069);
	}

	@GuardedBy("mLock")
	private final void disconnectStep()
	{
		dispatchClient(221071);
	}

	@GuardedBy("mLock")
	private boolean checkStep(int step)
	{
		return (boolean) dispatchClient(82127, step);
	}

	/**
	 * Static entry point that takes the instance as objects[0], so other classes can reach its
	 * private fields and wrappers; it uses the same runtime-keyed switch.
	 */
	public static Object dispatchStatic(int opcode, Object... objects)
	{
		Object ret = null;
		switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 2:
				ret = ((ApiClientImpl3) objects[0]).appContext;
				break;
			case 3:
				((ApiClientImpl3) objects[0]).onFailure((ConnectionResult) objects[1]);
				break;
			case 4:
				((ApiClientImpl3) objects[0]).onStepResult((ConnectionResult) objects[1], (ApiKey) objects[2], (Boolean) objects[3]);
				break;
			case 5:
				((ApiClientImpl3) objects[0]).onResolved((oa) objects[1]);
				break;
			case 7:
			{
				ApiClientImpl3 client = (ApiClientImpl3) objects[0];
				((Integer) objects[1]).intValue();
				ret = client.checkStep(0);
				break;
			}
			case 14:
				ret = ((ApiClientImpl3) objects[0]).callbackRegistry;
				break;
			case 17:
				ret = ((ApiClientImpl3) objects[0]).hasFailure((ConnectionResult) objects[1]);
				break;
			case 18:
				ret = ((ApiClientImpl3) objects[0]).lock;
				break;
			case 20:
				ret = ((ApiClientImpl3) objects[0]).apiClientHolder;
				break;
			// Maps a step number to a name for messages: 0 and 1 have names, and any other value
			// gives "UNKNOWN".
			case 21:
				switch ((Integer) objects[0]) {
					case 0:
						return "STEP_SERVICE_BINDINGS_AND_SIGN_IN";
					case 1:
						return "STEP_GETTING_REMOTE_SERVICE";
					default:
						return "UNKNOWN";
				}
			case 24:
				ret = ((ApiClientImpl3) objects[0]).hasPendingOps;
				break;
			case 25:
				ret = ((ApiClientImpl3) objects[0]).currentClient;
				break;
			case 26:
				ret = ((ApiClientImpl3) objects[0]).getScopes();
				break;
			case 27:
				ret = ((ApiClientImpl3) objects[0]).accountAccessor;
				break;
			case 28:
				((ApiClientImpl3) objects[0]).disconnectStep();
				break;
			case 29:
				((ApiClientImpl3) objects[0]).finishStep();
				break;
			case 30:
				ret = ((ApiClientImpl3) objects[0]).needsCallback();
				break;
			default:
				return null;
		}
		return ret;
	}

	/**
	 * Public pass-through that lets other classes invoke any case by opcode.
	 */
	@Override
	public Object dispatch(int opcode, Object... objects)
	{
		return dispatchClient(opcode, objects);
	}

	/**
	 * These interface methods forward to dispatchClient with fixed opcodes; isForServer is boxed
	 * so the case can read it back from the argument array.
	 */
	@Override
	@GuardedBy("mLock")
	public final void restoreState(Bundle params)
	{
		dispatchClient(180755, params);
	}

	@Override
	@GuardedBy("mLock")
	public final void setStatus(int remaining)
	{
		dispatchClient(291400, remaining);
	}

	@Override
	public final void connect()
	{
		dispatchClient(35832);
	}

	@Override
	public final <A extends KeepMarker, R extends Result, T extends BaseApiCall<R, A>> T enqueue(T call)
	{
		return (T) dispatchClient(80126, call);
	}

	@Override
	public final <A extends KeepMarker, T extends BaseApiCall<? extends Result, A>> T execute(T call)
	{
		return (T) dispatchClient(165998, call);
	}

	@Override
	@GuardedBy("mLock")
	public final void requestConnection(ConnectionResult result, ApiKey<?> clientToken, boolean isForServer)
	{
		dispatchClient(290322, result, clientToken, Boolean.valueOf(isForServer));
	}
}
