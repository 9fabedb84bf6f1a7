package com.pririrex.ServicePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririrex.mcls_us.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ConsentFormPluginAsyncTest {

    @Test
    public void theCheckAnswersAsTheStoredValueSays() throws Exception {
        try (AppHost host = new AppHost()) {
            AppHost.Result check = host.call("ConsentFormPluginAsync", "pgap_skipConsentFormCheck", "[]");
            assertFalse("nothing stored yet", check.success);
            assertEquals("SKIP_CONSENT_FORM_FALSE", check.payload);

            AppHost.Result set = host.call("ConsentFormPluginAsync", "pgap_setSkipConsentFormValue", "[true]");
            assertTrue(set.success);
            check = host.call("ConsentFormPluginAsync", "pgap_skipConsentFormCheck", "[]");
            assertTrue(check.success);
            assertEquals("SKIP_CONSENT_FORM_TRUE", check.payload);

            host.call("ConsentFormPluginAsync", "pgap_setSkipConsentFormValue", "[false]");
            check = host.call("ConsentFormPluginAsync", "pgap_skipConsentFormCheck", "[]");
            assertFalse(check.success);
            assertEquals("SKIP_CONSENT_FORM_FALSE", check.payload);
        }
    }

    @Test
    public void twoChecksInARowAreEachAnswered() throws Exception {
        try (AppHost host = new AppHost()) {
            String first = host.exec("ConsentFormPluginAsync", "pgap_skipConsentFormCheck", "[]");
            String second = host.exec("ConsentFormPluginAsync", "pgap_skipConsentFormCheck", "[]");
            List<AppHost.Result> firstResults = host.await(first, 10000);
            assertEquals(firstResults.toString(), 1, firstResults.size());
            assertEquals("SKIP_CONSENT_FORM_FALSE", firstResults.get(0).payload);
            assertEquals(1, host.await(second, 10000).size());
        }
    }
}
