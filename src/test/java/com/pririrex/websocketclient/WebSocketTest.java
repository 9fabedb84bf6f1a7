package com.pririrex.websocketclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.nativestub.NativeDevice;
import com.pririrex.nativestub.NativeSession;
import com.pririrex.servicecontroller.ServiceClient;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/**
 * The page's web socket to the device session: WebSocket connects through app.ui's client to the
 * device-side server that the service starts (the native library's stand-in), and each event is
 * injected into the page as a javascript: URL.
 */
@RunWith(RobolectricTestRunner.class)
public class WebSocketTest {

    private static final String START_REQUEST = "<StartInterrogateRequest><Type>Full</Type></StartInterrogateRequest>";

    private final List<String> injected = new ArrayList<>();
    private String lastUrl;

    /** Runs the main looper one task at a time and keeps each WebSocket event the page is given. */
    private void pumpUntil(WebView view, Predicate<List<String>> done) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10000;
        while (!done.test(injected) && System.currentTimeMillis() < end) {
            while (!looper.isIdle()) {
                looper.runOneTask();
                String url = shadowOf(view).getLastLoadedUrl();
                if (url != lastUrl && url != null && url.startsWith("javascript:WebSocket.")) {
                    injected.add(url);
                }
                lastUrl = url;
            }
            Thread.sleep(20);
        }
    }

    private static Predicate<List<String>> has(String text) {
        return urls -> urls.stream().anyMatch(u -> u.contains(text));
    }

    private static NativeDevice.Implant device() {
        return new NativeDevice.Implant("e", "1", "67a402", "2490G", "SN99", new byte[] {1, 2, 3});
    }

    @Test
    public void pageSocketOpensThenGetsTheInterrogationProgress() throws Exception {
        try (AppHost host = new AppHost()) {
            NativeDevice.attachReader("RF123");
            NativeDevice.attachImplant(device());
            ServiceClient service = new ServiceClient(host.activity.getApplicationContext());
            service.send("startWebplugin");
            service.awaitReply("startWebplugin=WEB_SOCKET_SERVER_COMPLETED");

            WebSocket socket = new WebSocket(host.webView, new URI(NativeSession.webSocketUri()), "ws1");
            // the page hears onopen once the connection is open
            pumpUntil(host.webView, urls -> urls.stream().filter(u -> u.contains("WebSocket.onopen")).count() == 1);
            assertTrue(injected.toString(), !injected.isEmpty() && injected.get(0).startsWith(
                    "javascript:WebSocket.onopen({\"_target\":\"ws1\""));

            socket.send(START_REQUEST);
            pumpUntil(host.webView, has("WebSocket.onclose"));
            assertEquals(injected.toString(), 1, injected.stream().filter(u -> u.contains("WebSocket.onopen")).count());
            List<String> messages = new ArrayList<>();
            for (String url : injected) {
                if (url.startsWith("javascript:WebSocket.onmessage(")) {
                    messages.add(url);
                }
            }
            assertTrue(injected.toString(), messages.size() > 2);
            assertTrue(messages.get(0), messages.get(0).contains("<PercentageComplete>0</PercentageComplete>"));
            assertTrue(messages.toString(), messages.get(messages.size() - 2).contains(
                    "<StatusCode>Success</StatusCode><PercentageComplete>100</PercentageComplete>"));
            assertTrue(messages.toString(), messages.get(messages.size() - 1).contains(
                    "<StatusCode>DeviceApplicationShutdown</StatusCode>"));
            assertTrue(injected.toString(), injected.get(injected.size() - 1).startsWith("javascript:WebSocket.onclose("));
        }
    }

    @Test
    public void aClosedClientReachesTheRegisteredStatusCallback() throws Exception {
        try (AppHost host = new AppHost()) {
            NativeDevice.attachReader("RF123");
            NativeDevice.attachImplant(device());
            String started = host.exec("ServicePluginAsync", "pgap_startServices", "[]");
            awaitPayload(host, started, "SERVICE_STARTED");
            String status = host.exec("ServicePluginAsync", "pgap_registerWebSocketClientStatusCB", "[]");
            // the plugin starts the server once the platform check has passed; the test begins behind it
            ReflectionHelpers.callInstanceMethod(plugin(host, "ServicePluginAsync"), "pgap_sendMessage",
                    ClassParameter.from(String.class, "startWebplugin"));
            awaitPayload(host, started, "WEB_SOCKET_SERVER_COMPLETED");

            WebSocket socket = new WebSocket(host.webView, new URI(NativeSession.webSocketUri()), "ws3");
            pumpUntil(host.webView, urls -> urls.stream().filter(u -> u.contains("WebSocket.onopen")).count() == 1);
            socket.send(START_REQUEST);
            List<AppHost.Result> results = awaitPayload(host, status, "WEB_SOCKET_CLIENT_CLOSED");
            assertEquals(results.toString(), 1, results.size());
            assertTrue(results.get(0).success);
        }
    }

    private static List<AppHost.Result> awaitPayload(AppHost host, String callbackId, String payload) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<AppHost.Result> results = host.await(callbackId, 50);
        while (results.stream().noneMatch(r -> payload.equals(r.payload)) && System.currentTimeMillis() < end) {
            results = host.await(callbackId, 50);
        }
        assertTrue(results.toString(), results.stream().anyMatch(r -> payload.equals(r.payload)));
        return results;
    }

    private static CordovaPlugin plugin(AppHost host, String name) throws Exception {
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        CordovaPlugin plugin = ((CordovaWebView) appView.get(host.activity)).getPluginManager().getPlugin(name);
        assertNotNull(plugin);
        return plugin;
    }
}
