package com.pririrex.mcls_us;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.pririrex.m2490monitor.M2490Activity;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.ExposedJsApi;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * The program's start under Robolectric: MainApplication and M2490Activity come up, the Cordova
 * bridge is initialised as cordova.js does it (a "gap_init:" prompt), and plugin calls go through
 * the bridge's _cordovaNative interface to PluginManager.exec. Results are read back from the
 * native-to-JS message queue (bridge mode 0: the page polls) and decoded into {@link Result}s.
 */
public class AppHost implements AutoCloseable {

    /** One message of the native-to-JS queue: a plugin result for a callback, or JavaScript. */
    public static final class Result {
        public final String callbackId;
        public final boolean success;
        public final boolean keepCallback;
        public final int status;
        public final String payload;

        Result(String callbackId, boolean success, boolean keepCallback, int status, String payload) {
            this.callbackId = callbackId;
            this.success = success;
            this.keepCallback = keepCallback;
            this.status = status;
            this.payload = payload;
        }

        @Override
        public String toString() {
            if (callbackId == null) {
                return "js " + payload;
            }
            return callbackId + (success ? " OK" : " ERROR") + " status=" + status
                    + (keepCallback ? " keep" : "") + " " + payload;
        }
    }

    public final ActivityController<M2490Activity> controller;
    public final M2490Activity activity;
    public final WebView webView;
    private final ExposedJsApi bridge;
    private final int secret;
    private final List<Result> results = new ArrayList<>();
    /** Called with each message as it is collected. */
    public Consumer<Result> onResult = result -> { };
    /** Whether await moves the main looper's clock with the real one, so the app's timers run out. */
    public boolean clockKeepsPace;
    private int callbackCounter;

    public AppHost() throws Exception {
        // Robolectric leaves the native library folder unset; Android always has one.
        Application app = RuntimeEnvironment.getApplication();
        File libs = new File(app.getFilesDir().getParentFile(), "lib");
        libs.mkdirs();
        app.getApplicationInfo().nativeLibraryDir = libs.getPath();
        startProviders();
        controller = Robolectric.buildActivity(M2490Activity.class).setup();
        activity = controller.get();
        Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        webView = (WebView) ((CordovaWebView) appView.get(activity)).getView();
        idle();
        JsPromptResult prompt = new JsPromptResult(result -> { });
        shadowOf(webView).getWebChromeClient().onJsPrompt(webView, "file:///android_asset/www/index.html",
                "", "gap_init:0", prompt);
        secret = Integer.parseInt(prompt.getStringResult());
        bridge = (ExposedJsApi) shadowOf(webView).getJavascriptInterface("_cordovaNative");
    }

    /** Creates the content providers that the manifest declares, as Android does when the app starts. */
    @SuppressWarnings("unchecked")
    private static void startProviders() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
            Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(provider.name), provider.authority);
        }
    }

    /** Sends one plugin call through the bridge and returns its callback id. */
    public String exec(String service, String action, String jsonArgs) throws Exception {
        String callbackId = service + (++callbackCounter);
        collect(bridge.exec(secret, service, action, callbackId, jsonArgs));
        return callbackId;
    }

    /**
     * Runs the main looper and polls the queue until the callback has a final result or the
     * timeout passes; returns every result of that callback so far.
     */
    public List<Result> await(String callbackId, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            collect(bridge.retrieveJsMessages(secret, false));
            List<Result> mine = resultsOf(callbackId);
            if ((!mine.isEmpty() && !mine.get(mine.size() - 1).keepCallback)
                    || System.currentTimeMillis() > end) {
                return mine;
            }
            Thread.sleep(20);
            if (clockKeepsPace) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            }
        }
    }

    /** Sends a call and waits for its final result. */
    public Result call(String service, String action, String jsonArgs) throws Exception {
        List<Result> mine = await(exec(service, action, jsonArgs), 10000);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    public List<Result> resultsOf(String callbackId) {
        List<Result> mine = new ArrayList<>();
        for (Result r : results) {
            if (callbackId.equals(r.callbackId)) {
                mine.add(r);
            }
        }
        return mine;
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void collect(String encoded) {
        int pos = 0;
        while (encoded != null && pos < encoded.length()) {
            int space = encoded.indexOf(' ', pos);
            if (space < 0 || !Character.isDigit(encoded.charAt(pos))) {
                break; // "*" marks more messages than fit; they come with the next poll
            }
            int len = Integer.parseInt(encoded.substring(pos, space));
            String message = encoded.substring(space + 1, space + 1 + len);
            pos = space + 1 + len;
            Result result = decode(message);
            results.add(result);
            onResult.accept(result);
        }
    }

    private static Result decode(String message) {
        char kind = message.charAt(0);
        if (kind != 'S' && kind != 'F') {
            return new Result(null, true, false, 0, message.substring(1));
        }
        boolean keep = message.charAt(1) == '1';
        int statusEnd = message.indexOf(' ', 2);
        int idEnd = message.indexOf(' ', statusEnd + 1);
        int status = Integer.parseInt(message.substring(2, statusEnd));
        String callbackId = message.substring(statusEnd + 1, idEnd);
        return new Result(callbackId, kind == 'S', keep, status, decodePayload(message.substring(idEnd + 1)));
    }

    private static String decodePayload(String payload) {
        if (payload.isEmpty()) {
            return "";
        }
        switch (payload.charAt(0)) {
            case 's':
            case 'n':
                return payload.substring(1);
            case 'T':
                return "true";
            case 'F':
                return "false";
            case 'N':
                return "null";
            default:
                return payload;
        }
    }

    @Override
    public void close() {
        controller.pause().stop().destroy();
        idle();
    }
}
