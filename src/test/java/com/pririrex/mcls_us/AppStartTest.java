package com.pririrex.mcls_us;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.AppContextHolder;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void appStartsAndAnUnknownActionComesBackAsAnError() throws Exception {
        try (AppHost host = new AppHost()) {
            assertTrue(host.activity.getApplication() instanceof MainApplication);
            assertSame(host.activity.getApplication(), AppContextHolder.context);
            AppHost.Result result = host.call("VVLogPlugin", "noSuchAction", "[]");
            assertFalse(result.success);
            assertEquals(PluginResult.Status.ERROR.ordinal(), result.status);
            assertEquals("Error Execution failed : No action", result.payload);
        }
    }
}
