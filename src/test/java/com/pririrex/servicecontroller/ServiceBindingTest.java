package com.pririrex.servicecontroller;

import static org.junit.Assert.assertTrue;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.nativestub.NativeDevice;
import com.pririrex.nativestub.NativeLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * The service as the web layer reaches it: ServicePluginAsync binds ServiceController, and the
 * native library's stand-in keeps the log and runs the telemetry session.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceBindingTest {

    private static List<AppHost.Result> awaitPayload(AppHost host, String callbackId, String payload) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        List<AppHost.Result> results = host.await(callbackId, 50);
        while (results.stream().noneMatch(r -> payload.equals(r.payload)) && System.currentTimeMillis() < end) {
            results = host.await(callbackId, 50);
        }
        assertTrue(results.toString(), results.stream().anyMatch(r -> payload.equals(r.payload)));
        return results;
    }

    @Test
    public void startServicesBindsTheServiceAndTheLogKeepsWhatThePageLogs() throws Exception {
        try (AppHost host = new AppHost()) {
            awaitPayload(host, host.exec("ServicePluginAsync", "pgap_startServices", "[]"), "SERVICE_STARTED");
            host.call("VVLogPlugin", "pgap_VVLogging", "[\"web\", 2, \"service is up\"]");
            String log = new String(Files.readAllBytes(NativeLog.file().toPath()), StandardCharsets.UTF_8);
            assertTrue(log, log.contains("PGAP_SERVICE_PLUGIN: Service connected."));
            assertTrue(log, log.contains("INFO web: service is up"));
        }
    }

    @Test
    public void preInterrogationStartsTheTelemetryServiceThroughTheReader() throws Exception {
        try (AppHost host = new AppHost()) {
            NativeDevice.attachReader("RF123");
            awaitPayload(host, host.exec("ServicePluginAsync", "pgap_startServices", "[]"), "SERVICE_STARTED");
            awaitPayload(host, host.exec("ServicePluginAsync", "pgap_preInterrogate", "[]"), "TC_SERVICE_COMPLETED");
        }
    }
}
