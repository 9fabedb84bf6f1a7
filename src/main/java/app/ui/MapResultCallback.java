/*
 * Handles the end of a task that yields a map from API keys to strings. Under the client's lock it
 * records a status for each connected client, sets an overall result, and then either continues
 * the client's connect steps or reports a failure to its callback. All client state is read and
 * written through AutoSignInClient's coded static accessors. The body runs only when a client flag
 * is true at entry. When it does run, waiters on the client's condition are signalled at the end.
 */
package app.ui;

import android.support.annotation.NonNull;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;

public final class MapResultCallback implements ResultListener<Map<ApiKey2<?>, String>> {
    public final AutoSignInClient client;

    public MapResultCallback(AutoSignInClient client) {
        this.client = client;
    }

    // The client's state is read and written through its static accessor codes.
    @Override // app.ui.ResultListener
    public final void onComplete(@NonNull Task<Map<ApiKey2<?>, String>> task) {
        ((Lock) AutoSignInClient.dispatchStatic(221065, client)).lock();
        // The lock is taken before try and released in finally, so an exception inside still
        // unlocks it.
        try {
            if ((Boolean) AutoSignInClient.dispatchStatic(246339, client)) {
                if ((Boolean) task.invoke(113710)) {
                    // On success a new IndexedMap sized from the connected-client map is stored
                    // first, and then every client's key is marked SUCCESS.
                    AutoSignInClient.dispatchStatic(258960, client, new IndexedMap<>(((Map) AutoSignInClient.dispatchStatic(31596, client)).size()));
                    for (Object value : ((Map) AutoSignInClient.dispatchStatic(31596, client)).values()) {
                        ConnectedClient connectedClient = (ConnectedClient) value;
                        ((Map) AutoSignInClient.dispatchStatic(34755, client)).put(connectedClient.getApiKey(), ConnectionStatus.SUCCESS);
                    }
                } else if (task.getException() instanceof ResultResolver) {
                    // A ResultResolver failure supplies a separate status for each connected
                    // client.
                    ResultResolver resultResolver = (ResultResolver) task.getException();
                    if ((Boolean) AutoSignInClient.dispatchStatic(296870, client)) {
                        AutoSignInClient.dispatchStatic(258960, client, new IndexedMap<>(((Map) AutoSignInClient.dispatchStatic(31596, client)).size()));
                        for (Object value : ((Map) AutoSignInClient.dispatchStatic(31596, client)).values()) {
                            ConnectedClient connectedClient2 = (ConnectedClient) value;
                            ApiKey2<?> apiKey = connectedClient2.getApiKey();
                            ConnectionStatus connectionResult = resultResolver.resultFor(connectedClient2);
                            // When the client's check on this client and result returns true, a
                            // ConnectionResult built with 16 is stored in place of the resolved
                            // status.
                            if ((Boolean) AutoSignInClient.dispatchStatic(157907, client, connectedClient2, connectionResult)) {
                                ((Map) AutoSignInClient.dispatchStatic(34755, client)).put(apiKey, new ConnectionResult(16));
                            } else {
                                ((Map) AutoSignInClient.dispatchStatic(34755, client)).put(apiKey, connectionResult);
                            }
                        }
                    } else {
                        // Without the flag, the resolver's own result map is stored as a whole.
                        AutoSignInClient.dispatchStatic(258960, client, resultResolver.getResults());
                    }
                    AutoSignInClient.dispatchStatic(258959, client, AutoSignInClient.dispatchStatic(306345, client));
                } else {
                    // Any other failure stores an empty map and a ConnectionResult built with 8 as
                    // the overall result.
                    task.getException();
                    AutoSignInClient.dispatchStatic(258960, client, Collections.emptyMap());
                    AutoSignInClient.dispatchStatic(258959, client, new ConnectionResult(8));
                }
                // Extra statuses held on the client are merged over the computed ones, and then
                // the overall result is set again from the same accessor.
                if (AutoSignInClient.dispatchStatic(22126, client) != null) {
                    ((Map) AutoSignInClient.dispatchStatic(34755, client)).putAll((Map) AutoSignInClient.dispatchStatic(22126, client));
                    AutoSignInClient.dispatchStatic(258959, client, AutoSignInClient.dispatchStatic(306345, client));
                }
                // With no stored failure, two more client steps run; otherwise a flag is cleared
                // and that failure goes to the callback.
                if (AutoSignInClient.dispatchStatic(69497, client) == null) {
                    AutoSignInClient.dispatchStatic(60024, client);
                    AutoSignInClient.dispatchStatic(37919, client);
                } else {
                    AutoSignInClient.dispatchStatic(69484, client, false);
                    ((ServiceCallback) AutoSignInClient.dispatchStatic(180030, client)).onConnectionFailed((ConnectionStatus) AutoSignInClient.dispatchStatic(69497, client));
                }
                ((Condition) AutoSignInClient.dispatchStatic(287403, client)).signalAll();
            }
        } finally {
            ((Lock) AutoSignInClient.dispatchStatic(221065, client)).unlock();
        }
    }

    // Maps an encoded call code to the member it stands for.
    @Override // app.ui.ResultListener
    public Object dispatch(int i, Object... os) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2205:
                onComplete((Task) os[0]);
                return null;
            default:
                return null;
        }
    }

    /**
     * The marker is ignored, and this simply delegates to the main constructor.
     */
    public MapResultCallback(AutoSignInClient autoSignInClient, ConstructorMarker marker) {
        this(autoSignInClient);
    }
}
