/*
 * Coordinates per-API client connections on one handler thread. Public entry points package their
 * arguments, often with a PendingTask whose Task is returned at once, and post a message.
 * handleMessage then routes each message by its what value to the ClientConnectionManager stored
 * for the API's key in apiInstances. requestCounter works as a generation number: queued calls
 * carry the value read when posted, and incrementing it makes older calls fail with signOutStatus
 * when their manager agrees. A static instance is created lazily under lock with its own
 * HandlerThread, and session state is guarded by that same lock.
 */
package app.ui;

import android.support.v4.util.ArraySet;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.concurrent.GuardedBy;

/**
 * Central manager for all API calls.
 */
@KeepForSdk
public class ApiManager implements Handler.Callback {

  /**
   * Read and assigned only inside synchronized (lock) blocks in staticDispatch, and stays null
   * until the creating case runs.
   */
  @GuardedBy("lock")
  public static ApiManager instance;

  /**
   * Both sign-in statuses use code 4; signOutStatus goes to queued calls whose recorded counter no
   * longer equals requestCounter.
   */
  public static final Status signOutStatus = new Status(4,
      "Sign-out occurred while this API call was in progress.");
  public static final Status notSignedInStatus = new Status(4,
      "The user must be signed in to make this API call.");
  public static final Status connectionLostStatus = new Status(StatusCodes.INTERNAL_ERROR,
      "The connection to Google Play services was lost");
  /**
   * Single monitor for instance, currentSession and sessionKeys; staticDispatch also hands it out
   * so other code can synchronize on it.
   */
  public static final Object lock = new Object();
  /**
   * Delays are in milliseconds; initialDelayMs and maxDelayMs are only read here through
   * staticDispatch accessors.
   */
  public long initialDelayMs = 5000L;
  public long maxDelayMs = 120000L;
  /**
   * Delay for the per-key message 12: message 1 sets it to 10000 for a true flag and 300000 for
   * false, and startup sets 300000 when setForeground(true) returns false.
   */
  public long currentDelayMs = 10000L;
  public final Context context;
  public final Handler handler;
  public final AppContextHolder3 apiAvailability;
  public final SparseIntCache settingsManager;
  /**
   * getAndIncrement hands out 1, then 2, and so on, so concurrent callers still get distinct
   * values.
   */
  public final AtomicInteger nextSequence = new AtomicInteger(1);
  /**
   * Starts at 0 and is incremented before message 10 is posted, so a Slot built earlier keeps the
   * old value and no longer matches.
   */
  public final AtomicInteger requestCounter = new AtomicInteger(0);
  /**
   * Initial capacity 5 and concurrency level 1; read from caller threads and from the handler
   * thread.
   */
  public final Map<ApiKey2<?>, ClientConnectionManager<?>> apiInstances =
      new ConcurrentHashMap(5, 0.75F, 1);

  /**
   * Changed only under lock; switching to a different session also clears sessionKeys.
   */
  @GuardedBy("lock")
  public ClientSession currentSession = null;

  @GuardedBy("lock")
  public final Set<ApiKey2<?>> sessionKeys = new ArraySet();

  /**
   * Keys whose managers message 10 removes and signs out; this set is not guarded by lock.
   */
  public final Set<ApiKey2<?>> pendingRemovals = new ArraySet();

  @KeepForSdk
  public ApiManager(Context context, Looper looper, AppContextHolder3 availability) {
    // Every message below runs on the given looper's thread, one at a time, in posting order.
    this.handler = new ApiHandler(looper, this);
    this.context = context;
    this.apiAvailability = availability;
    this.settingsManager = new SparseIntCache(availability);
    Handler target = this.handler;
    // Posts message 6 so lifecycle listener setup happens on the handler thread after construction
    // finishes.
    target.sendMessage(target.obtainMessage(6));
  }

  /**
   * Message handling for messages 4, 8 and 13 relies on this leaving a manager in apiInstances for
   * the call's key.
   */
  @WorkerThread
  private final void removeApi(ApiCall<?> api) {
    dispatchInternal(281084, new Object[]{api});
  }

  @KeepForSdk
  public static void reset() {
    staticDispatch(148444, new Object[0]);
  }

  /**
   * Arguments go in the order api, id, taskExecutor, pendingTask, clientKey; the receiving case
   * casts by position, so the order must be kept.
   */
  public final <O extends ApiOptions, ResultT> void enqueueRequest(ApiCall<O> api, int id, TaskExecutor<KeepMarker, ResultT> taskExecutor, PendingTask<ResultT> pendingTask, ApiClientKey clientKey) {
    this.dispatchInternal(82117, new Object[]{api, id, taskExecutor, pendingTask, clientKey});
  }

  /**
   * Remainders without a case return null, so callers that cast or unbox the result must reach a
   * case that returns a value.
   */
  private Object dispatchInternal(int code, Object... args) {
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      case 1: {
        // Incrementing before posting message 10 makes calls already queued with the old counter
        // stale when the handler reaches them.
        requestCounter.incrementAndGet();
        Handler target = this.handler;
        target.sendMessage(target.obtainMessage(10));
        return null;
      }
      case 2: {
        ApiKey2 key = (ApiKey2) args[0];
        int requestCode = (Integer) args[1];
        ClientConnectionManager manager = this.apiInstances.get(key);
        // Returns null when the key has no manager or the manager has no client, so callers must
        // handle a missing PendingIntent.
        if (manager == null) {
          return null;
        }

        Client client = (Connector) manager.dispatch(25279);
        if (client == null) {
          return null;
        }

        return PendingIntent.getActivity(this.context, requestCode,
            client.getIntent(), 134217728);
      }
      case 3: {
        ApiCall api = (ApiCall) args[0];
        ApiRequest request = (ApiRequest) args[1];
        // The Task is returned before the handler processes message 13, so callers get it
        // immediately and it completes later.
        PendingTask<Boolean> pending = new PendingTask<>();
        FeatureRequest call = new FeatureRequest(request, pending);
        Handler target = this.handler;
        // The counter is read at enqueue time; any later increment makes this Slot stale.
        int counter = requestCounter.get();
        target.sendMessage(target.obtainMessage(13,
            new Slot(call, counter, api)));
        return pending.getTask();
      }
      case 4: {
        ApiCall api = (ApiCall) args[0];
        ListenerHolder2 listenerHolder = (ListenerHolder2) args[1];
        UnregisterCall unregister = (UnregisterCall) args[2];
        PendingTask<Void> pending = new PendingTask<>();
        Registration registration = new Registration(listenerHolder, unregister);
        RegisterListenerCall registerTask = new RegisterListenerCall(registration, pending);
        Handler target = this.handler;
        int counter = requestCounter.get();
        // Same pattern as the previous case with message 8, carrying the listener registration and
        // its unregister call.
        target.sendMessage(target.obtainMessage(8, new Slot(registerTask, counter, api)));
        return pending.getTask();
      }
      case 5: {
        Iterable apis = (Iterable) args[0];
        // The listener itself is posted as message 2, and its Task is returned right away.
        FailureListener2 listener = new FailureListener2(apis);
        Handler target = this.handler;
        target.sendMessage(target.obtainMessage(2, listener));
        return listener.getTask();
      }
      case 6: {
        ConnectionResult connectionResult = (ConnectionResult) args[0];
        int requestCode = (Integer) args[1];
        // When the self-dispatch answers false, the request code travels as arg1 of message 5,
        // where it is compared with each manager's instance id.
        if (!(Boolean) this.dispatch(281076, new Object[]{connectionResult, requestCode})) {
          Handler target = this.handler;
          target.sendMessage(target.obtainMessage(5, requestCode, 0, connectionResult));
        }
        return null;
      }
      case 7: {
        ApiCall api = (ApiCall) args[0];
        Handler target = this.handler;
        target.sendMessage(target.obtainMessage(7, api));
        return null;
      }
      case 8: {
        ApiCall api = (ApiCall) args[0];
        int id = (Integer) args[1];
        BaseApiCall apiCall = (BaseApiCall) args[2];
        // Wraps the call with its id, and like the other enqueue cases records the counter read
        // now.
        ResultCallback4 callback = new ResultCallback4<>(id, apiCall);
        Handler target = this.handler;
        int counter = requestCounter.get();
        target.sendMessage(target.obtainMessage(4, new Slot(callback, counter, api)));
        return null;
      }
      case 9: {
        ApiCall api = (ApiCall) args[0];
        int id = (Integer) args[1];
        TaskExecutor taskExecutor = (TaskExecutor) args[2];
        PendingTask pendingTask = (PendingTask) args[3];
        ApiClientKey clientKey = (ApiClientKey) args[4];
        // Shares message 4 with the previous case; the handler passes either wrapper to
        // enqueueCall the same way.
        ApiTaskWrapper wrapper = new ApiTaskWrapper<>(id, taskExecutor, pendingTask, clientKey);
        Handler target = this.handler;
        int counter = requestCounter.get();
        target.sendMessage(target.obtainMessage(4, new Slot(wrapper, counter, api)));
        return null;
      }
      case 10: {
        ClientSession session = (ClientSession) args[0];
        // For the same session, keys are added to the existing set and duplicates are ignored; a
        // new session clears the set first, so the old session's keys do not survive.
        synchronized (lock) {
          if (currentSession != session) {
            currentSession = session;
            sessionKeys.clear();
          }
          sessionKeys.addAll(session.getKeys());
        }
        return null;
      }
      case 11: {
        ClientSession session = (ClientSession) args[0];
        synchronized (lock) {
          // Only the current session can clear state, so releasing a session that was already
          // replaced changes nothing.
          if (currentSession == session) {
            currentSession = null;
            sessionKeys.clear();
          }
        }
        return null;
      }
      case 12:
        return Integer.valueOf(this.nextSequence.getAndIncrement());
      case 13: {
        ApiKey2 key = ((ApiCall) args[0]).getClientKey();
        ApiKeyRequest request = new ApiKeyRequest(key);
        Handler target = this.handler;
        // The handler completes the pending result with false when the key has no manager;
        // otherwise the manager decides.
        target.sendMessage(target.obtainMessage(14, request));
        return request.getPending().getTask();
      }
      case 14: {
        ConnectionResult connectionResult = (ConnectionResult) args[0];
        int requestCode = (Integer) args[1];
        // Delegates to apiAvailability with the context, the result and the request code, then
        // unboxes its Boolean.
        return Boolean.valueOf(
            ((Boolean) apiAvailability.dispatch(63189, context, connectionResult, requestCode)).booleanValue());
      }
      case 15: {
        Handler target = this.handler;
        // Message 3 clears and reconnects every manager.
        target.sendMessage(target.obtainMessage(3));
        return null;
      }
      case 22: {
        ApiCall api = (ApiCall) args[0];
        ApiKey2 key = api.getClientKey();
        // Creates and stores a manager the first time a key is seen, so later calls for that key
        // reuse it.
        ClientConnectionManager apiInstance = this.apiInstances.get(key);
        if (apiInstance == null) {
          apiInstance = new ClientConnectionManager<>(this, api);
          this.apiInstances.put(key, apiInstance);
        }
        // When the manager answers true, its key waits in pendingRemovals for message 10;
        // resumeConnect runs in either case.
        if ((Boolean) apiInstance.dispatch(205274)) {
          this.pendingRemovals.add(key);
        }
        apiInstance.resumeConnect();
        return null;
      }
      case 1754:
        // args[0] must be a Message, and the message switch's Boolean is returned.
        return dispatchInternal2((Message) args[0]);
      default:
        return null;
    }
  }

    /**
     * Returns true for each known what value and false otherwise, so Handler falls back to its own
     * handleMessage for unknown messages.
     */
    private final boolean dispatchInternal2(Message message) {
        switch (message.what) {
            default: {
                int what = message.what;
                StringBuilder text = new StringBuilder(31);
                text.append("Unknown message id: ");
                text.append(what);
                text.toString();
                return false;
            }
            case 1: {
                long delayMs;
                if (((Boolean) message.obj).booleanValue()) {
                    delayMs = 10000L;
                } else {
                    delayMs = 300000L;
                }
                currentDelayMs = delayMs;
                // Removes every queued message 12 before posting one per current key, so repeated
                // toggles do not stack. Example: three keys and a true flag post three messages,
                // each delayed 10000 ms.
                handler.removeMessages(12);

                for (ApiKey2<?> key : apiInstances
                        .keySet()) {
                    Handler target = handler;
                    target.sendMessageDelayed(target.obtainMessage(12, key), currentDelayMs);
                }
                return true;
            }
            case 2: {
                FailureListener2 listener = (FailureListener2) message.obj;
                Iterator keys = listener.getKeys().iterator();

                while (keys.hasNext()) {
                    ApiKey2<?> apiKey = (ApiKey2<?>) keys.next();
                    ClientConnectionManager manager = this.apiInstances.get(apiKey);
                    // An unknown key is recorded with ConnectionResult(13) and the loop stops
                    // there, so keys after it are not recorded.
                    if (manager == null) {
                        listener.record(apiKey, new ConnectionResult(13), null);
                        break;
                    } else if ((Boolean) manager.dispatch(142113)) {
                        listener.record(apiKey,
                                ConnectionResult.SUCCESS, ((Client) manager.dispatch(249490)).getSessionKey());
                    } else if (manager.getConnectionResult() != null) {
                        listener.record(apiKey, manager.getConnectionResult(), null);
                    } else {
                        manager.addFailureListener(listener);
                        manager.resumeConnect();
                    }
                }
                return true;
            }
            case 3: {
                Iterator<ClientConnectionManager<?>> managers = this.apiInstances.values().iterator();
                while (managers.hasNext()) {
                    ClientConnectionManager<?> manager = managers.next();
                    manager.clearState();
                    manager.resumeConnect();
                }
                return true;
            }
            case 4:
            case 8:
            case 13: {
                ClientConnectionManager manager;
                Slot slot = (Slot) message.obj;
                // When no manager exists for the call's key, removeApi is expected to create one
                // before the second lookup.
                ClientConnectionManager found = this.apiInstances.get(slot.adapter.getClientKey());
                if (found == null) {
                    removeApi(slot.adapter);
                    manager = this.apiInstances.get(slot.adapter.getClientKey());
                } else {
                    manager = found;
                }
                // The call fails with signOutStatus instead of being enqueued when the manager
                // answers true and the counter has moved on. Example: Slot index 3 with
                // requestCounter now 4 gets signOutStatus and the manager signs out.
                if (((Boolean) manager.dispatch(224222)).booleanValue() && requestCounter.get() != slot.index) {
                    slot.owner.dispatch(306327, new Object[] {signOutStatus});
                    manager.signOut();
                    return true;
                }
                manager.enqueueCall(slot.owner);
                return true;
            }
            case 5: {
                int instanceId = message.arg1;
                ConnectionResult connectionResult = (ConnectionResult) message.obj;
                Iterator<ClientConnectionManager<?>> managers = this.apiInstances.values().iterator();
                ClientConnectionManager<?> match;
                // Linear search for the manager whose id equals arg1; match ends null if none
                // does.
                while (true) {
                    if (!managers.hasNext()) {
                        match = null;
                        break;
                    }

                    match = managers.next();
                    if (((Integer) match.dispatch(217904)).intValue() == instanceId) {
                        break;
                    }
                }
                if (match != null) {
                    String errorString = this.apiAvailability
                            .getErrorString((Integer) connectionResult.dispatch(22107));
                    String errorDetail = connectionResult.getErrorDetail();
                    // Capacity is both string lengths plus 69, which is the 67-character prefix
                    // plus the two-character separator; String.valueOf turns null into "null", so
                    // the length call cannot fail.
                    StringBuilder text = new StringBuilder(String.valueOf(errorString).length() + 69 + String.valueOf(errorDetail).length());
                    text.append("Error resolution was canceled by the user, original error message: ");
                    text.append(errorString);
                    text.append(": ");
                    text.append(errorDetail);
                    // Status code 17 carries the cancellation text into the matched manager's
                    // signalFailure.
                    match.signalFailure(new Status(17, text.toString()));
                    return true;
                }
                StringBuilder text = new StringBuilder(76);
                text.append("Could not find API instance ");
                text.append(instanceId);
                text.append(" while trying to fail enqueued calls.");
                text.toString();
                new Exception();
                return true;
            }
            case 6: {
                // Lifecycle tracking is set up only when the platform check passes and the
                // application context is an Application, since init takes that type.
                if ((PlatformUtils.isSupported()) && (context.getApplicationContext() instanceof Application)) {
                    ProcessLifecycle.init((Application) this.context.getApplicationContext());
                    ProcessLifecycle.getInstance().addListener(new BackgroundStateNotifier(this));
                    // If the process is not reported as foreground, the periodic delay starts at
                    // 300000 ms instead of 10000 ms.
                    if (!ProcessLifecycle.getInstance().setForeground(true)) {
                        currentDelayMs = 300000L;
                    }
                }
                return true;
            }
            case 7: {
                removeApi((ApiCall<?>) message.obj);
                return true;
            }
            case 9: {
                // Messages 9, 11 and 12 carry a key in obj and do nothing when that key no longer
                // has a manager.
                if (apiInstances.containsKey(message.obj)) {
                    apiInstances.get(message.obj).resume();
                }
                return true;
            }
            case 10: {
                // remove returns the manager, and signOut is called on it before the set is
                // cleared.
                for (ApiKey2<?> key : pendingRemovals) {
                    apiInstances.remove(key).signOut();
                }
                pendingRemovals.clear();
                return true;
            }
            case 11: {
                if (apiInstances.containsKey(message.obj)) {
                    apiInstances.get(message.obj).notifyConnected();
                }
                return true;
            }
            case 12: {
                if (apiInstances.containsKey(message.obj)) {
                    // Periodic per-key message, scheduled by message 1 with currentDelayMs.
                    apiInstances.get(message.obj).isResuming();
                }
                return true;
            }
            case 14: {
                ApiKeyRequest request = (ApiKeyRequest) message.obj;
                ApiKey2<?> key = request.getKey();
                if (!apiInstances.containsKey(key)) {
                    // An unknown key completes the request with false rather than leaving it
                    // pending.
                    request.getPending().setResult(false);
                    return true;
                }
                boolean result = ((Boolean) ClientConnectionManager.dispatchStatic(41076, new Object[] {apiInstances.get(key), false})).booleanValue();
                request.getPending().setResult(result);
                return true;
            }
            case 15: {
                ConnectionInfo info = (ConnectionInfo) message.obj;
                // The key is taken from the ConnectionInfo, and the manager is only used when one
                // exists for that key.
                if (apiInstances.containsKey((ApiKey2<?>) ConnectionInfo.staticDispatch(66321, new Object[]{info}))) {
                    ClientConnectionManager.dispatchStatic(69496, new Object[] {
                            apiInstances.get((ApiKey2<?>) ConnectionInfo.staticDispatch(66321, new Object[] {info})), info
                    });
                }
                return true;
            }
            case 16: {
                ConnectionInfo info = (ConnectionInfo) message.obj;
                if (apiInstances.containsKey((ApiKey2<?>) ConnectionInfo.staticDispatch(66321, new Object[] {info}))) {
                    ClientConnectionManager.dispatchStatic(287401, new Object[] {
                            apiInstances.get((ApiKey2<?>) ConnectionInfo.staticDispatch(66321, new Object[] {info})), info
                    });
                }
                return true;
            }
        }
    }

  /**
   * Uses the same reduction as dispatchInternal; remainders without a case return null.
   */
  public static Object staticDispatch(int code, Object ... params) {
    switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
      default: {
        return null;
      }
      case 18: {
        synchronized (lock) {
          if (instance != null) {
            ApiManager manager = instance;
            manager.requestCounter.incrementAndGet();
            // The message goes ahead of queued work, so pending removals run before stale calls
            // are processed; nothing happens when no instance exists yet.
            manager.handler.sendMessageAtFrontOfQueue(manager.handler.obtainMessage(10));
          }
        }
        return null;
      }
      case 19: {
        return ((ApiManager) params[0]).handler;
      }
      case 20: {
        return ((ApiManager) params[0]).context;
      }
      case 21: {
        Context context = (Context) params[0];
        synchronized (lock) {
          if (instance == null) {
            // The singleton gets its own started HandlerThread and keeps only the application
            // context, so the static field holds no shorter-lived context.
            HandlerThread thread = new HandlerThread("GoogleApiHandler", 9);
            thread.start();
            Looper looper = thread.getLooper();
            instance = new ApiManager(context.getApplicationContext(), looper, (AppContextHolder3) AppContextHolder3
                .create(129514));
          }
          return instance;
        }
      }
      case 23: {
          Object object = lock;
          synchronized (object){
              // Requires that the creating case has already run; this path never creates the
              // instance.
              Preconditions2.checkNotNull(instance, "Must guarantee manager is non-null before using getInstance");
              return instance;
          }
      }
      case 24: {
        return lock;
      }
      case 25: {
        return notSignedInStatus;
      }
      case 26: {
        // Accessors for fields of the ApiManager passed as params[0]; the long delays come back
        // boxed as Long.
        return ((ApiManager) params[0]).initialDelayMs;
      }
      case 27: {
        return ((ApiManager) params[0]).maxDelayMs;
      }
      case 28: {
        return ((ApiManager) params[0]).settingsManager;
      }
      case 29: {
        return ((ApiManager) params[0]).currentSession;
      }
      case 30: {
        return ((ApiManager) params[0]).sessionKeys;
      }
      case 31: {
        return ((ApiManager) params[0]).apiAvailability;
      }
      case 32: {
        return ((ApiManager) params[0]).currentDelayMs;
      }
      case 33: {
        return ((ApiManager) params[0]).apiInstances;
      }
    }
  }

  public final <O extends ApiOptions> Task<Void> registerListener(@NonNull ApiCall<O> api, @NonNull ListenerHolder2<KeepMarker, ?> listenerHolder, @NonNull UnregisterCall<KeepMarker, ?> unregister) {
    // The receiving case's result is cast to Task without a check.
    return (Task) dispatchInternal(148430, new Object[]{api, listenerHolder, unregister});
  }

  public final Task<Boolean> clearApi(ApiCall<?> api) {
    return (Task) dispatchInternal(214757, new Object[]{api});
  }

  /**
   * Public entry into the same coded switch; callers pass codes before reduction.
   */
  public Object dispatch(int code, Object... args) {
    return dispatchInternal(code, args);
  }

  public final void onRequestFinished(ApiCall<?> api) {
    dispatchInternal(271595, new Object[]{api});
  }

  public final PendingIntent getResolutionIntent(ApiKey2<?> key, int requestCode) {
    return (PendingIntent) dispatchInternal(258958, new Object[]{key, requestCode});
  }

  @Override
  @WorkerThread
  public boolean handleMessage(Message message) {
    // The result is unboxed, so this code must reach the message-routing case, which always
    // returns a Boolean.
    return ((Boolean) dispatchInternal(213340, new Object[]{message})).booleanValue();
  }

  public final Task<Map<ApiKey2<?>, String>> getKeyStatuses(Iterable<? extends ApiCall<?>> apis) {
    return (Task) dispatchInternal(107377, new Object[]{apis});
  }

  public final <O extends ApiOptions> void registerForResult(ApiCall<O> api, int id, BaseApiCall<? extends Result, KeepMarker> apiCall) {
    dispatchInternal(274754, new Object[]{api, id, apiCall});
  }

  public final <O extends ApiOptions> Task<Boolean> fetchStatusAsync(@NonNull ApiCall<O> api, @NonNull ApiRequest<?> request) {
    return (Task) dispatchInternal(116849, new Object[]{api, request});
  }
}
