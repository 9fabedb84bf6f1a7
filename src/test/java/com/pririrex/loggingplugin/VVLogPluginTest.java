package com.pririrex.loggingplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.nativestub.NativeLog;

import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class VVLogPluginTest {

    private static String log() throws Exception {
        return NativeLog.text();
    }

    @Test
    public void levelsOneToFiveReachTheLogAndOthersDoNot() throws Exception {
        try (AppHost host = new AppHost()) {
            host.exec("VVLogPlugin", "pgap_VVLogging", "[\"web\", 1, \"debug line\"]");
            host.exec("VVLogPlugin", "pgap_VVLogging", "[\"web\", 2, \"info line\"]");
            host.exec("VVLogPlugin", "pgap_VVLogging", "[\"web\", 3, \"warn line\"]");
            host.exec("VVLogPlugin", "pgap_VVLogging", "[\"web\", 4, \"error line\"]");
            host.exec("VVLogPlugin", "pgap_VVLogging", "[\"web\", 5, \"design line\", 7]");
            host.exec("VVLogPlugin", "pgap_VVLogging", "[\"web\", 9, \"dropped line\"]");
            String log = log();
            assertTrue(log, log.contains("DEBUG web: debug line"));
            assertTrue(log, log.contains("INFO web: info line"));
            assertTrue(log, log.contains("WARN web: warn line"));
            assertTrue(log, log.contains("ERROR web: error line"));
            assertTrue(log, log.contains("DESIGN web: design line [7]"));
            assertFalse(log, log.contains("dropped line"));
        }
    }

    @Test
    public void aMissingArgumentIsAJsonError() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result result = host.call("VVLogPlugin", "pgap_VVLogging", "[\"web\", 2]");
            assertFalse(result.success);
            assertEquals(PluginResult.Status.JSON_EXCEPTION.ordinal(), result.status);
        }
    }
}
