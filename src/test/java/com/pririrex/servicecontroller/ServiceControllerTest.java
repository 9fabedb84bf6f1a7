package com.pririrex.servicecontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pririrex.nativestub.NativeDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The service's requests and replies, bound as ServicePluginAsync binds it; the native library's
 * stand-in runs the telemetry session with the reader and device that NativeDevice attaches.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceControllerTest {

    private static final NativeDevice.Implant AFFILIATED =
            new NativeDevice.Implant("e", "1", "67a402", "2490G", "SN99", new byte[] {1, 2, 3});

    private ServiceClient client;

    @Before
    public void bind() {
        ServiceController.m_affilDevList = new String[] {"SN99"};
        ServiceController.m_RFHeadSerialNumber = null;
        client = new ServiceClient(RuntimeEnvironment.getApplication());
    }

    private void startTelemetry() throws Exception {
        NativeDevice.attachReader("RF123");
        client.send(ServiceController.START_TC_SERVICE);
        client.awaitReply("startTCService=TC_SERVICE_COMPLETED");
    }

    @Test
    public void telemetryServiceStartsOnlyWithAReaderInReach() throws Exception {
        client.send(ServiceController.START_TC_SERVICE);
        List<String> replies = client.awaitReply("startTCService=ERROR_TC_SERVICE_FAILED");
        assertTrue(replies.toString(), replies.contains("startTCService=ERROR_TC_SERVICE_FAILED"));

        startTelemetry();
        replies = client.awaitReply("startTCService=TC_SERVICE_COMPLETED");
        assertTrue(replies.toString(), replies.contains("startTCService=TC_SERVICE_COMPLETED"));
    }

    @Test
    public void autoIdFindsTheAffiliatedDeviceAndKeepsTheReaderSerial() throws Exception {
        NativeDevice.attachImplant(AFFILIATED);
        startTelemetry();
        client.send(ServiceController.START_AUTO_ID);
        List<String> replies = client.awaitReply("startAutoId=AUTO_ID_COMPLETED");
        assertTrue(replies.toString(), replies.contains("startAutoId=AUTO_ID_STARTED"));
        assertTrue(replies.toString(), replies.contains("startAutoId=AUTO_ID_COMPLETED"));
        assertEquals("RF123", ServiceController.getRFHeadSerialNumber());
    }

    @Test
    public void autoIdFailuresReachTheClientByTheirText() throws Exception {
        startTelemetry();
        client.send(ServiceController.START_AUTO_ID);
        List<String> replies = client.awaitReply("startAutoId=ERROR_AUTO_ID_NO_DEVICE_FOUND");
        assertTrue(replies.toString(), replies.contains("startAutoId=ERROR_AUTO_ID_NO_DEVICE_FOUND"));

        // every failure stops the telemetry service, so each further try starts it again
        ServiceController.m_affilDevList = new String[] {"SN00"};
        NativeDevice.attachImplant(AFFILIATED);
        startTelemetry();
        client.send(ServiceController.START_AUTO_ID);
        replies = client.awaitReply("startAutoId=ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION");
        assertTrue(replies.toString(), replies.contains("startAutoId=ERROR_AUTO_ID_DEVICE_FOUND_NO_AFFILIATION"));

        // a device of a type the service doesn't know fails the parse of its details
        ServiceController.m_affilDevList = new String[] {"SN77"};
        NativeDevice.attachImplant(new NativeDevice.Implant("e", "1", "67a402", "2490X", "SN77", new byte[0]));
        startTelemetry();
        client.send(ServiceController.START_AUTO_ID);
        replies = client.awaitReply("startAutoId=ERROR_AUTO_ID_FAIL");
        assertTrue(replies.toString(), replies.contains("startAutoId=ERROR_AUTO_ID_FAIL"));
        assertFalse(replies.toString(), replies.contains("startAutoId=AUTO_ID_COMPLETED"));
    }

    @Test
    public void cancelAutoIdCancelsOnlyARunningSearch() throws Exception {
        client.send(ServiceController.CANCEL_AUTO_ID);
        List<String> replies = client.awaitReply("cancelAutoId=AUTO_ID_CANCEL_FAILED");
        assertTrue(replies.toString(), replies.contains("cancelAutoId=AUTO_ID_CANCEL_FAILED"));

        NativeDevice.attachImplant(AFFILIATED);
        startTelemetry();
        client.send(ServiceController.START_AUTO_ID);
        client.send(ServiceController.CANCEL_AUTO_ID);
        replies = client.awaitReply("cancelAutoId=AUTO_ID_CANCELLED");
        assertTrue(replies.toString(), replies.contains("cancelAutoId=AUTO_ID_CANCELLED"));
        assertFalse(replies.toString(), replies.contains("startAutoId=AUTO_ID_COMPLETED"));
    }
}
