package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.internal.IAccountAccessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The API client's rules: calls made before a connection wait in order and are replayed on
 * connect, calls while resuming fail with status 8, the sign-in mode is fixed once, blocking
 * connects stay off the main looper (ApiClientImpl2), and calls needing a feature the service
 * lacks fail unless they may wait (ClientConnectionManager).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientRulesTest {

    /** A client of one API, with the sign-in flags and features a test gives it. */
    private static final class FakeClient implements Client {
        final boolean requires;
        final boolean provides;
        final Feature[] features;

        FakeClient(boolean requires, boolean provides, Feature... features) {
            this.requires = requires;
            this.provides = provides;
            this.features = features;
        }

        @Override public Object dispatch(int code, Object... args) { return null; }
        @Override public void connect2(ConnectionProgressCallbacks callbacks) { }
        @Override public void onAccountAccessor(IAccountAccessor accessor, Set<AccountInfo> scopes) { }
        @Override public boolean isConnected() { return false; }
        @Override public void disconnect() { }
        @Override public boolean requiresSecureConnection() { return false; }
        @Override public Feature[] getApiFeatures() { return features; }
        @Override public String getEndpointPackageName() { return "fake"; }
        @Override public boolean requiresSignIn() { return requires; }
        @Override public boolean providesSignIn() { return provides; }
    }

    private static ApiKey<Object> api(String name, Feature... features) {
        return new ApiKey<>(name, new AbstractClientBuilder<Client, Object>() {
            @Override
            public Client buildClient(Context context, Looper looper, ClientSettings2 settings, Object options,
                    StateListener connected, ConnectionFailedListener failed) {
                return new FakeClient(false, false, features);
            }
        }, new ClientKey<Client>());
    }

    /** A call that records the order in which it runs. */
    private static final class Call extends BaseApiCall<Status, Client> {
        final List<Call> ran;

        Call(ApiKey<?> api, GoogleApiClient client, List<Call> ran) {
            super(api, client);
            this.ran = ran;
        }

        @Override public Status createResult(Status status) { return status; }
        @Override public void doExecute(Client client) { ran.add(this); }

        int statusCode() {
            return (Integer) ((Status) result).dispatch(2);
        }
    }

    /** Built as the program builds it, with its own builder (case 9 builds). */
    private static ApiClientImpl2 build(ApiKey<?> api) {
        return (ApiClientImpl2) new ApiClientBuilder(RuntimeEnvironment.getApplication()).addApi(api).dispatch(9);
    }

    private static void expectState(String message, Runnable action) {
        try {
            action.run();
            fail("expected: " + message);
        } catch (IllegalStateException e) {
            assertEquals(message, e.getMessage());
        }
    }

    @Test
    public void callsBeforeAConnectionQueueAndReplayInOrderOnConnect() {
        ApiKey<Object> api = api("Fake");
        ApiClientImpl2 client = build(api);
        List<Call> ran = new ArrayList<>();
        Call first = new Call(api, client, ran);
        Call second = new Call(api, client, ran);
        // The R-signature entry queues a call while no connection exists and hands it back as is.
        assertSame(first, client.execute(first));
        assertSame(second, client.execute(second));
        assertEquals(Arrays.asList(first, second), new ArrayList<>(client.workQueue));
        assertTrue(ran.isEmpty());
        // The other entry needs a connection.
        expectState("GoogleApiClient is not connected yet.", () -> client.enqueue(new Call(api, client, ran)));
        // A call for an API the client was not built with is refused before any queuing.
        try {
            client.execute(new Call(api("Other"), client, ran));
            fail("unconfigured API accepted");
        } catch (IllegalArgumentException e) {
            assertEquals("GoogleApiClient is not configured to use Other required for this call.", e.getMessage());
        }
        // Connection made (mode 3, no sign-in) and reached: the queue is replayed in arrival order.
        client.dispatch(49, 3);
        ((ClientState) client.connection).dispatch(4);
        client.restoreState(null);
        assertEquals(Arrays.asList(first, second), ran);
        assertTrue(client.workQueue.isEmpty());
    }

    @Test
    public void whileResumingCallsFailWithStatus8AndResultsNeedARegisteredApi() {
        ApiKey<Object> api = api("Fake");
        ApiClientImpl2 client = build(api);
        List<Call> ran = new ArrayList<>();
        client.dispatch(49, 3);
        // Neither connected nor resuming: no connection result can be read.
        expectState("Cannot invoke getConnectionResult unless GoogleApiClient is connected",
                () -> client.submit(api));
        Call queued = new Call(api, client, ran);
        client.execute(queued);
        // Suspension with cause 1 starts resuming.
        client.setFlag(1, false);
        assertTrue(client.resuming);
        Call late = new Call(api, client, ran);
        assertSame(late, client.enqueue(late));
        // The new call and the queued one are failed with INTERNAL_ERROR, tracked, and never run.
        assertEquals(8, late.statusCode());
        assertEquals(8, queued.statusCode());
        assertTrue(client.workQueue.isEmpty());
        assertTrue(client.unconsumedCalls.calls.containsAll(Arrays.asList(queued, late)));
        assertTrue(ran.isEmpty());
        // While resuming, a registered API without a result reads as success; an unregistered one
        // throws, naming the API.
        assertSame(ConnectionResult.RESULT_SUCCESS, client.submit(api));
        try {
            client.submit(api("Other"));
            fail("unregistered API answered");
        } catch (IllegalArgumentException e) {
            assertEquals("Other was never registered with GoogleApiClient", e.getMessage());
        }
    }

    @Test
    public void signInModeIsDerivedFromTheClientsAndCannotChangeOnceSet() {
        Client requiring = new FakeClient(true, false);
        Client providing = new FakeClient(false, true);
        Client plain = new FakeClient(false, false);
        assertEquals(2, ApiClientImpl2.determineSignInMode(Arrays.asList(requiring, providing), true));
        assertEquals(1, ApiClientImpl2.determineSignInMode(Arrays.asList(requiring, providing), false));
        assertEquals(1, ApiClientImpl2.determineSignInMode(Arrays.asList(plain, requiring), true));
        assertEquals(3, ApiClientImpl2.determineSignInMode(Arrays.asList(plain, providing), true));

        ApiClientImpl2 client = build(api("Fake"));
        client.dispatch(49, 3);
        Object connection = client.connection;
        // The same mode again is accepted and keeps the connection.
        client.dispatch(49, 3);
        assertSame(connection, client.connection);
        expectState("Cannot use sign-in mode: SIGN_IN_MODE_REQUIRED. Mode was already set to SIGN_IN_MODE_NONE",
                () -> client.dispatch(49, 1));
        assertEquals(Integer.valueOf(3), client.signInMode);
    }

    @Test
    public void blockingConnectOnTheMainLooperThrowsBeforeTouchingState() {
        ApiClientImpl2 client = build(api("Fake"));
        // Optional mode: past the thread check, both blocking connects would refuse it instead.
        client.dispatch(49, 2);
        Object connection = client.connection;
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        String message = "blockingConnect must not be called on the UI thread";
        expectState(message, () -> client.dispatch(1));
        expectState(message, () -> client.dispatch(2, 5L, TimeUnit.SECONDS));
        assertEquals(Integer.valueOf(2), client.signInMode);
        assertSame(connection, client.connection);
    }

    /** A call needing the given features; records whether it was sent or failed. */
    private static final class FeatureCall extends FeatureAwareCall {
        final Feature[] needs;
        final boolean mayWait;
        boolean sent;
        Object failure;

        FeatureCall(boolean mayWait, Feature... needs) {
            super(0);
            this.needs = needs;
            this.mayWait = mayWait;
        }

        @Override public Feature[] getFeatures(ClientConnectionManager<?> manager) { return needs; }
        @Override public boolean isRegistered(ClientConnectionManager<?> manager) { return mayWait; }
        @Override public void sendRequest(ClientConnectionManager<?> manager) { sent = true; }

        @Override
        public Object dispatch(int code, Object... args) {
            // Case 4 fails the call with an exception.
            if (code % 3158 == 4) {
                failure = args[0];
            }
            return null;
        }
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void callNeedingAMissingOrOlderFeatureFailsUnlessItMayWait() {
        Feature offered = new Feature("f", 2L);
        ApiCall call = new ApiCall(RuntimeEnvironment.getApplication(), (ApiKey) api("Fake", offered),
                Looper.getMainLooper());
        ClientConnectionManager manager = new ClientConnectionManager(call.apiManager, call);
        // No features needed, or the offered version or an older one: the call is sent.
        FeatureCall none = new FeatureCall(false);
        FeatureCall same = new FeatureCall(false, new Feature("f", 2L));
        FeatureCall older = new FeatureCall(false, new Feature("f", 1L));
        for (FeatureCall ok : new FeatureCall[] {none, same, older}) {
            assertTrue((Boolean) manager.dispatch(25, ok));
            assertTrue(ok.sent);
            assertNull(ok.failure);
        }
        // A newer version or an absent feature fails the call at once, naming that feature.
        Feature newer = new Feature("f", 3L);
        Feature absent = new Feature("g", 1L);
        for (Feature missing : new Feature[] {newer, absent}) {
            FeatureCall call2 = new FeatureCall(false, new Feature("f", 1L), missing);
            assertFalse((Boolean) manager.dispatch(25, call2));
            assertFalse(call2.sent);
            assertTrue(call2.failure instanceof FeatureUnavailable);
            assertEquals(missing, ((FeatureUnavailable) call2.failure).feature);
        }
        // A call that may wait is neither sent nor failed; the manager waits for the feature.
        FeatureCall waiting = new FeatureCall(true, absent);
        assertFalse((Boolean) manager.dispatch(25, waiting));
        assertFalse(waiting.sent);
        assertNull(waiting.failure);
        assertEquals(1, manager.connectionInfos.size());
    }
}
