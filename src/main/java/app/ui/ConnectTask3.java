/*
 * Checks whether every client in the map can connect, and starts the connections if so. The
 * clients are split into those that need authentication without a set option flag and all the
 * others. Availability is checked on the first group if it is non-empty, and otherwise on the
 * second. If the final status is zero, each client is connected directly or deferred through the
 * controller's client state; any other status posts a failure notifier. doWork enters the first
 * branch, and other codes are passed on to LockedTask.
 */
package app.ui;

import android.content.Context;
import android.support.annotation.WorkerThread;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Task that connects every client of a {@link ApiClientImpl3}.
 */
public final class ConnectTask3 extends LockedTask {
    public final ApiClientImpl3 controller;
    public final Map<Client, ClientOptions> clientMap;

    public ConnectTask3(ApiClientImpl3 controller, Map map) {
        super(controller, null);
        this.controller = controller;
        clientMap = map;
    }

    private Object dispatchTask(int code, Object... args) {
        int index = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (index) {
            case 1: {
                // The availability cache is built fresh for each run, so earlier runs leave no
                // cached statuses behind.
                ApiAvailability availability = (ApiAvailability) ApiClientImpl3.dispatchStatic(208442, this.controller);
                SparseIntCache cache = new SparseIntCache(availability);

                // Split the clients by whether they still need authentication.
                List<Client> signedClients = new ArrayList<Client>();
                List<Client> otherClients = new ArrayList<Client>();
                for (Client client : clientMap.keySet()) {
                    if (client.isAuthenticationRequired()
                            && !(Boolean) ClientOptions.query(116848, (ClientOptions) clientMap.get(client))) {
                        signedClients.add(client);
                    } else {
                        otherClients.add(client);
                    }
                }

                // The status stays -1 when the checked group is empty (for example an empty map),
                // which sends the run down the failure path with code -1.
                int status = -1;
                // Without authenticated clients, the loop stops at the first client that reports
                // 0, so one available client is enough.
                if (signedClients.isEmpty()) {
                    for (Client client : otherClients) {
                        status = (Integer) cache.dispatch(142112,
                                (Context) ApiClientImpl3.dispatchStatic(208430, this.controller), client);
                        if (status == 0) {
                            break;
                        }
                    }
                } else {
                    // With authenticated clients, the loop stops at the first non-zero status, so
                    // every one of them has to report 0 to pass.
                    for (Client client : signedClients) {
                        status = (Integer) cache.dispatch(3160,
                                (Context) ApiClientImpl3.dispatchStatic(208430, this.controller), client);
                        if (status != 0) {
                            break;
                        }
                    }
                }

                if (status == 0) {
                    // The controller's connector is connected before any client, and only when the
                    // controller says it is needed.
                    if ((Boolean) ApiClientImpl3.dispatchStatic(69500, this.controller)) {
                        ((Connector) ApiClientImpl3.dispatchStatic(113713, this.controller)).connect();
                    }
                    for (Client client : clientMap.keySet()) {
                        ClientOptions clientOption = clientMap.get(client);
                        // An authenticated client that the cache reports as not ready is deferred
                        // through a message notifier; every other client connects at once with its
                        // options.
                        if (client.isAuthenticationRequired()
                                && ((Integer) cache.dispatch(31582,
                                (Context) ApiClientImpl3.dispatchStatic(208430, this.controller), client)).intValue() != 0) {
                            ClientState clientState = (ClientState) ApiClientImpl3.dispatchStatic(312662, this.controller);
                            ApiClientImpl3 controller = this.controller;
                            clientState.dispatch(107373, new MessageNotifier(this, controller, clientOption));
                        } else {
                            client.connect2(clientOption);
                        }
                    }
                } else {
                    // A failure notifier carrying the failing status is queued on the client state
                    // instead of connecting any client.
                    ConnectionResult connectionResult = new ConnectionResult(status, null);
                    ClientState clientState = (ClientState) ApiClientImpl3.dispatchStatic(312662, this.controller);
                    ApiClientImpl3 controller = this.controller;
                    clientState.dispatch(25265, new ConnectionFailureNotifier(this, controller, connectionResult));
                }
                return null;
            }
            default: {
                return super.dispatch(index, args);
            }
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchTask(code, args);
    }

    @Override
    @WorkerThread
    public final void doWork() {
        // The work runs through the same routing as dispatch, so a code that matches no branch is
        // passed on to the parent task.
        dispatchTask(296853);
    }
}
