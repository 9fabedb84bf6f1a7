package com.pririrex.ServicePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.nativestub.NativeDevice;
import com.pririrex.nativestub.NativeLog;
import com.pririrex.servers.DataTransferServer;
import com.pririrex.servers.StorePageServer;

import app.ui.NetworkAdapter;
import app.ui.SelfTest;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaWebView;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import java.util.List;

/**
 * ServicePluginAsync's service, self-test and device jobs through the bridge, with the service
 * bound through its Messenger and the native library's stand-in behind it.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicePluginAsyncTest {

    @Before
    public void nativeLibraryFolder() {
        // Android always names the app's native library folder, which the self-test lists;
        // Robolectric leaves it unset
        Context app = RuntimeEnvironment.getApplication();
        File libs = new File(app.getFilesDir().getParentFile(), "lib");
        libs.mkdirs();
        app.getApplicationInfo().nativeLibraryDir = libs.getPath();
    }

    private static List<AppHost.Result> awaitPayload(AppHost host, String callbackId, String payload) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        List<AppHost.Result> results;
        do {
            results = host.await(callbackId, 200);
            for (AppHost.Result r : results) {
                if (r.payload.contains(payload)) {
                    return results;
                }
            }
        } while (System.currentTimeMillis() < end);
        return results;
    }

    private static String startServices(AppHost host) throws Exception {
        String start = host.exec("ServicePluginAsync", "pgap_startServices", "[]");
        List<AppHost.Result> results = awaitPayload(host, start, "ERROR_INTEGRITY_CHECK_FAILED");
        assertEquals(results.toString(), "SERVICE_STARTED", results.get(0).payload);
        return start;
    }

    @Test
    public void startServicesBindsAndTheIntegrityCheckStaysInForce() throws Exception {
        try (AppHost host = new AppHost()) {
            String start = startServices(host);
            // the app carries no signed component files, so the check fails and says why
            AppHost.Result last = host.resultsOf(start).get(host.resultsOf(start).size() - 1);
            assertTrue(last.toString(), !last.success && last.keepCallback);
            assertEquals("{\"status\":\"ERROR_INTEGRITY_CHECK_FAILED\",\"value\":8009}", last.payload);
        }
    }

    @Test
    public void updateNeededComparesTheStorePageVersionWithTheApp() throws Exception {
        String storeUrl = NetworkAdapter.getValueFromConfigXML(RuntimeEnvironment.getApplication(),
                "GooglePlayStoreURL", "url");
        try (StorePageServer store = new StorePageServer(storeUrl); AppHost host = new AppHost()) {
            String appId = host.activity.getPackageName();
            String start = startServices(host);
            store.publish(appId, "1.0.1");
            host.exec("ServicePluginAsync", "pgap_updateNeeded", "[]");
            List<AppHost.Result> results = awaitPayload(host, start, "APP_UPDATES_AVAILABLE");
            assertEquals("APP_UPDATES_AVAILABLE", results.get(results.size() - 1).payload);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertEquals("Update available", shadowOf(dialog).getTitle().toString());
        }
    }

    /** Asks whether an update is needed and waits until the update check's timer runs out and the platform check answers. */
    private static List<AppHost.Result> updateNeededUntilThePlatformCheck(AppHost host, String start) throws Exception {
        host.exec("ServicePluginAsync", "pgap_updateNeeded", "[]");
        Thread.sleep(1000);
        host.idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return awaitPayload(host, start, "PLATFORM_COMPATIBILITY");
    }

    @Test
    public void updateNeededWithTheSameVersionInTheStoreGoesOnToThePlatformCheck() throws Exception {
        String storeUrl = NetworkAdapter.getValueFromConfigXML(RuntimeEnvironment.getApplication(),
                "GooglePlayStoreURL", "url");
        try (StorePageServer store = new StorePageServer(storeUrl); AppHost host = new AppHost()) {
            String start = startServices(host);
            store.publish(host.activity.getPackageName(), "1.0.0");
            List<AppHost.Result> results = updateNeededUntilThePlatformCheck(host, start);
            assertTrue(results.toString(), results.toString().contains("PLATFORM_COMPATIBILITY_CHECK_SUCCEEDED"));
            assertTrue(results.toString(), !results.toString().contains("APP_UPDATES_AVAILABLE"));
        }
    }

    @Test
    public void anOlderCachedMarketVersionIsNoUpdate() throws Exception {
        String storeUrl = NetworkAdapter.getValueFromConfigXML(RuntimeEnvironment.getApplication(),
                "GooglePlayStoreURL", "url");
        try (StorePageServer store = new StorePageServer(storeUrl); AppHost host = new AppHost()) {
            String start = startServices(host);
            store.publish(host.activity.getPackageName(), "1.0.0");
            // market 0.5.0 is older than the app's 1.0.0, though its minor is higher
            RuntimeEnvironment.getApplication().getSharedPreferences(SelfTest.PREFERENCES_NAME, Context.MODE_PRIVATE)
                    .edit().putInt(SelfTest.MARKET_MAJOR_VERSION_KEY, 0).putInt(SelfTest.MARKET_MINOR_VERSION_KEY, 5)
                    .putInt(SelfTest.MARKET_BUILD_VERSION_KEY, 0).commit();
            List<AppHost.Result> results = updateNeededUntilThePlatformCheck(host, start);
            assertTrue(results.toString(), !results.toString().contains("APP_UPDATES_AVAILABLE"));
        }
    }

    @Test
    public void preInterrogateStartsTheTelemetryServiceAndChecksTheReaderFirmware() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            // without a reader in reach the telemetry service can't start
            List<AppHost.Result> results = awaitPayload(host,
                    host.exec("ServicePluginAsync", "pgap_preInterrogate", "[]"), "ERROR_TC_SERVICE_FAILED");
            assertEquals("ERROR_TC_SERVICE_FAILED", results.get(results.size() - 1).payload);

            NativeDevice.attachReader("RF123");
            String pre = host.exec("ServicePluginAsync", "pgap_preInterrogate", "[]");
            results = host.await(pre, 15000);
            assertEquals(results.toString(), "TC_SERVICE_COMPLETED", results.get(0).payload);
            // the app carries no firmware component file to compare the reader's firmware with
            AppHost.Result last = results.get(results.size() - 1);
            assertTrue(last.toString(), !last.success && !last.keepCallback);
            assertEquals("{\"status\":\"FIRMWARE_UPDATE_ERROR\",\"value\":7015}", last.payload);
        }
    }

    @Test
    public void updateFirmwareWithoutAComponentFileFailsWithAFileReadError() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            NativeDevice.attachReader("RF123");
            AppHost.Result result = host.call("ServicePluginAsync", "pgap_updateFirmware", "[]");
            assertEquals("{\"status\":\"FIRMWARE_UPDATE_ERROR\",\"value\":8009}", result.payload);
            result = host.call("ServicePluginAsync", "pgap_updateUpdater", "[]");
            assertEquals("{\"status\":\"FIRMWARE_UPDATE_ERROR\",\"value\":8009}", result.payload);
            assertEquals(null, NativeDevice.readerFirmware());
        }
    }

    @Test
    public void networkUploadWithoutCredentialsAnswersUploadError() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            AppHost.Result result = host.call("ServicePluginAsync", "pgap_startNetworkUpload", "[]");
            assertTrue(result.toString(), !result.success);
            assertEquals("{\"status\":\"uploadError\",\"value\":2316}", result.payload);
        }
    }

    @Test
    public void lastTransmissionDateWithNoneStoredIsAnError() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            AppHost.Result result = host.call("ServicePluginAsync", "pgap_getLastTransmissionDate", "[]");
            assertTrue(result.toString(), !result.success);
            assertEquals("{\"status\":\"lastSuccessfulTransmissionDate\",\"value\":2316}", result.payload);

        }
    }

    @Test
    public void backButtonDialogAnswersWhenItsButtonIsPressed() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            String back = host.exec("ServicePluginAsync", "pgap_backBtn", "[]");
            host.idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Reader update in progress", shadowOf(dialog).getTitle().toString());
            assertTrue(host.resultsOf(back).isEmpty());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            List<AppHost.Result> results = host.await(back, 5000);
            assertTrue(results.toString(), results.get(0).success);

            host.exec("ServicePluginAsync", "pgap_backBtn", "[]");
            host.idle();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            host.exec("ServicePluginAsync", "pgap_backBtnDismissDialog", "[]");
            host.idle();
            assertTrue(!dialog.isShowing());
        }
    }

    @Test
    public void cancelAutoIdWithNoSearchRunningCannotCancel() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            List<AppHost.Result> results = awaitPayload(host,
                    host.exec("ServicePluginAsync", "pgap_cancelAutoIdNDUpload", "[]"), "CANCEL");
            assertEquals("AUTO_ID_CANNOT_BE_CANCELLED", results.get(0).payload);
        }
    }

    @Test
    public void cancelNetworkUploadWaitIsAnsweredByTheService() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            List<AppHost.Result> results = awaitPayload(host,
                    host.exec("ServicePluginAsync", "pgap_cancelNetworkUploadWait", "[]"), "CANCELLED");
            assertEquals("NETWORK_UPLOAD_WAIT_CANCELLED", results.get(0).payload);
        }
    }

    @Test
    public void stopServicesAnswersAtOnce() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            AppHost.Result result = host.call("ServicePluginAsync", "pgap_stopServices", "[]");
            assertTrue(result.toString(), result.success);
        }
    }

    @Test
    public void resetDeviceAppsReachesTheService() throws Exception {
        try (AppHost host = new AppHost()) {
            startServices(host);
            host.exec("ServicePluginAsync", "pgap_resetDeviceApps", "[]");
            // no answer: the service takes the request on its handler and hands it to the native side
            long end = System.currentTimeMillis() + 10000;
            String log = "";
            while (!log.contains("Reset Device Apps") && System.currentTimeMillis() < end) {
                host.await("none", 200);
                log = NativeLog.text();
            }
            assertTrue(log, log.contains("Reset Device Apps"));
        }
    }

    private static ServicePluginAsync plugin(AppHost host) throws Exception {
        java.lang.reflect.Field appView = CordovaActivity.class.getDeclaredField("appView");
        appView.setAccessible(true);
        return (ServicePluginAsync) ((CordovaWebView) appView.get(host.activity)).getPluginManager()
                .getPlugin("ServicePluginAsync");
    }

    /** Delivers a reply as the service sends it to the plugin's handler. */
    private static void serviceReplies(ServicePluginAsync plugin, String action, String status) {
        Message msg = Message.obtain();
        Bundle data = new Bundle();
        data.putString(ServicePluginAsync.ACTION_KEY, action);
        data.putString("statusMessage", status);
        msg.setData(data);
        plugin.mHandler.sendMessage(msg);
    }

    private static final byte[] CREDENTIAL = "0123456789abcdef0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII);

    private static DataTransferServer dataTransferServer(byte[] user, byte[] password) throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        return new DataTransferServer(NetworkAdapter.getValueFromConfigXML(app, "CarelinkLogonURL", "url"),
                NetworkAdapter.getValueFromConfigXML(app, "CarelinkAcceptPackageURL", "url"), user, password);
    }

    /** Puts the reader's credential and certificate where the native library reads them. */
    private static void readerHolds(AppHost host, byte[] credential, String certificate) throws Exception {
        File files = host.activity.getFilesDir();
        Files.write(new File(files, "vt_credentials.txt").toPath(), credential);
        Files.write(new File(files, "vt_certificate.txt").toPath(), certificate.getBytes(StandardCharsets.US_ASCII));
    }

    /** Runs pre-interrogation up to the service's auto-ID completion; returns its callback id. */
    private static String autoIdCompleted(AppHost host) throws Exception {
        startServices(host);
        String pre = host.exec("ServicePluginAsync", "pgap_preInterrogate", "[]");
        awaitPayload(host, pre, "ERROR_TC_SERVICE_FAILED");
        serviceReplies(plugin(host), "startAutoId", "AUTO_ID_COMPLETED");
        List<AppHost.Result> results = awaitPayload(host, pre, "AUTO_ID_COMPLETED");
        assertEquals("AUTO_ID_COMPLETED", results.get(results.size() - 1).payload);
        return pre;
    }

    @Test
    public void networkUploadLogsOnAndSendsThePackageAndStoresTheDate() throws Exception {
        try (DataTransferServer server = dataTransferServer("0123456789abcdef".getBytes(StandardCharsets.US_ASCII),
                "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII)); AppHost host = new AppHost()) {
            // the reader's certificate file carries more after the certificate's end tag
            readerHolds(host, CREDENTIAL, server.certificatePem() + "\n\u0000\u0000trailer");
            autoIdCompleted(host);
            ServicePluginAsync plugin = plugin(host);
            assertEquals(server.certificatePem(), plugin.m_certificate);
            assertEquals(32, plugin.m_credentials.length);

            String upload = host.exec("ServicePluginAsync", "pgap_startNetworkUpload", "[]");
            List<AppHost.Result> results = awaitPayload(host, upload, "uploadComplete");
            assertEquals("{\"status\":\"uploadStarted\",\"value\":0}", results.get(0).payload);
            AppHost.Result last = results.get(results.size() - 1);
            assertTrue(last.toString(), last.success && !last.keepCallback);
            assertEquals("{\"status\":\"uploadComplete\",\"value\":0}", last.payload);
            assertEquals(1, server.logons());
            assertEquals(1, server.packages().size());
            // credentials are handed to one upload only
            assertEquals(null, plugin.m_credentials);

            AppHost.Result date = awaitPayload(host,
                    host.exec("ServicePluginAsync", "pgap_getLastTransmissionDate", "[]"), "value").get(0);
            assertEquals(android.text.format.DateFormat.getDateFormat(host.activity).format(new java.util.Date()),
                    new org.json.JSONObject(date.payload).getString("value"));
        }
    }

    @Test
    public void refusedCredentialsEndTheUploadWithoutRetry() throws Exception {
        try (DataTransferServer server = dataTransferServer("someone-else".getBytes(StandardCharsets.US_ASCII),
                "0123456789ABCDEF".getBytes(StandardCharsets.US_ASCII)); AppHost host = new AppHost()) {
            readerHolds(host, CREDENTIAL, server.certificatePem());
            autoIdCompleted(host);
            List<AppHost.Result> results = host.await(host.exec("ServicePluginAsync", "pgap_startNetworkUpload", "[]"), 10000);
            AppHost.Result last = results.get(results.size() - 1);
            assertTrue(last.toString(), !last.success && !last.keepCallback);
            assertEquals("{\"status\":\"uploadError\",\"value\":7117}", last.payload);
            assertEquals(1, server.refusals());
            assertTrue(server.packages().isEmpty());
            AppHost.Result date = host.call("ServicePluginAsync", "pgap_getLastTransmissionDate", "[]");
            assertTrue(date.toString(), !date.success);
        }
    }

    @Test
    public void anUnreachableServerIsRetriedUntilTheUploadIsCancelled() throws Exception {
        String certificate;
        try (DataTransferServer gone = dataTransferServer(new byte[16], new byte[16])) {
            certificate = gone.certificatePem();
        }
        try (AppHost host = new AppHost()) {
            readerHolds(host, CREDENTIAL, certificate);
            autoIdCompleted(host);
            String upload = host.exec("ServicePluginAsync", "pgap_startNetworkUpload", "[]");
            awaitPayload(host, upload, "uploadProgress");
            Thread.sleep(300);
            String cancel = host.exec("ServicePluginAsync", "pgap_cancelNetworkUpload", "[]");
            List<AppHost.Result> results = awaitPayload(host, cancel, "uploadError");
            assertEquals("{\"status\":\"uploadError\",\"value\":1003}", results.get(0).payload);
            assertTrue(results.get(0).success);
            // the failed attempts were not reported as the upload's end
            assertTrue(host.resultsOf(upload).toString(), host.resultsOf(upload).stream()
                    .allMatch(r -> r.success && r.keepCallback));
        }
    }
}
