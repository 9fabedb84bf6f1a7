package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.HttpsURLConnection;

/** The upload's network rules: response codes, credential halves, settings, and the NTP query. */
@RunWith(RobolectricTestRunner.class)
public class NetworkRulesTest {

    /** A connection that answers a fixed code, or fails with the given exception. */
    private static final class Answer extends HttpsURLConnection {
        final int code;
        final IOException failure;

        Answer(int code, IOException failure) throws Exception {
            super(new URL("https://127.0.0.1/upload"));
            this.code = code;
            this.failure = failure;
        }

        @Override
        public int getResponseCode() throws IOException {
            if (failure != null) {
                throw failure;
            }
            return code;
        }

        @Override public String getCipherSuite() { return null; }
        @Override public Certificate[] getLocalCertificates() { return null; }
        @Override public Certificate[] getServerCertificates() { return null; }
        @Override public void disconnect() { }
        @Override public boolean usingProxy() { return false; }
        @Override public void connect() { }
    }

    private static int mapped(int code, IOException failure) throws Exception {
        return (Integer) NetworkAdapter.dispatch(31599, new Answer(code, failure));
    }

    @Test
    public void responseCodesAndConnectionFailuresMapToTheAppsCodes() throws Exception {
        assertEquals(200, mapped(200, null));
        assertEquals(2120, mapped(201, null));
        assertEquals(7117, mapped(401, null));
        assertEquals(7186, mapped(404, null));
        assertEquals(7268, mapped(503, null));
        assertEquals(2112, mapped(0, new SocketTimeoutException("slow")));
        assertEquals(7027, mapped(0, new IOException("java.security.cert.CertPathValidatorException: untrusted")));
        assertEquals(9001, mapped(0, new IOException("refused")));
        assertEquals(9001, mapped(0, new IOException()));
    }

    @Test
    public void theCredentialIsSplitIntoItsTwoHalves() {
        byte[] credential = new byte[32];
        for (int i = 0; i < credential.length; i++) {
            credential[i] = (byte) i;
        }
        assertArrayEquals(Arrays.copyOfRange(credential, 0, 16), (byte[]) NetworkAdapter.dispatch(31591, credential));
        assertArrayEquals(Arrays.copyOfRange(credential, 16, 32), (byte[]) NetworkAdapter.dispatch(31589, credential));
        assertNull(NetworkAdapter.dispatch(31591, (Object) null));
        assertEquals("000AFF", NetworkAdapter.dispatch(31583, (Object) new byte[] {0, 10, -1}));
    }

    @Test
    public void settingsComeFromTheConfigWithDefaultsForWhatIsMissing() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("US", NetworkAdapter.dispatch(31597, context, "RegionCode", "regionCode"));
        assertNull(NetworkAdapter.dispatch(31597, context, "RegionCode", "missing"));
        assertNull(NetworkAdapter.dispatch(31597, context, "NoSuchKey", "url"));
        assertEquals(45000, NetworkAdapter.dispatch(31592, context, "CarelinkLogonURL", 45000));
        assertTrue(((String) NetworkAdapter.dispatch(31590, context, "CarelinkLogonURL")).endsWith("/Logon"));
        assertTrue(((String) NetworkAdapter.dispatch(31590, context, "CarelinkAcceptPackageURL")).endsWith("/AcceptPackage"));
        assertNull(NetworkAdapter.dispatch(31590, context, "NoSuchURL"));
    }

    private static int networkWith(boolean wifiOn, boolean wifiConnected, int rssi, NetworkInfo mobile) {
        Context context = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(wifiOn);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf(wifi).setConnectionInfo(info);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                wifiConnected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                wifiConnected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, mobile);
        return (Integer) NetworkAdapter.dispatch(31585, context);
    }

    @Test
    public void theNetworkGateTakesStrongWifiThenMobileData() {
        NetworkInfo mobileData = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED);
        NetworkInfo mobileNoData = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED);
        assertEquals(1, networkWith(true, true, -60, null));
        assertEquals(5612, networkWith(true, true, -80, mobileData));
        assertEquals(2, networkWith(true, false, -60, mobileData));
        assertEquals(2, networkWith(false, true, -60, mobileData));
        assertEquals(5409, networkWith(false, true, -60, mobileNoData));
        assertEquals(5409, networkWith(false, true, -60, null));
    }

    /** Keeps the upload's progress reports. */
    private static final class Reports implements ProgressCallbacks {
        final java.util.List<String> heard = new java.util.ArrayList<>();

        @Override public void progressUploadCb(String actionStatus, int progress) { heard.add(actionStatus + " " + progress); }
        @Override public void progressAffilDevErrorCb(String errorMsg, int errorCode) { }
        @Override public void progressAffilDevSuccessCb(String[] responseBuff) { }
    }

    @Test
    public void anUploadStopsBeforeTheNetworkOnABadCredentialOrAPendingCancel() {
        Context context = RuntimeEnvironment.getApplication();
        com.pririrex.networkadapter.NWProxy proxy = new com.pririrex.networkadapter.NWProxy("SN1");
        Reports reports = new Reports();
        proxy.invoke(31582, context, reports, new byte[31], "server.cer");
        proxy.invoke(31582, context, reports, null, "server.cer");
        assertEquals("[uploadError 2316, uploadError 2316]", reports.heard.toString());

        reports.heard.clear();
        proxy.invoke(31587, true);
        proxy.invoke(31588, context, reports, new byte[16], new byte[16], "server.cer", new byte[] {1});
        assertEquals("[uploadError 1003]", reports.heard.toString());
        // the cancel is used up
        assertEquals(false, proxy.invoke(31585));
    }

    /** Answers one NTP request on 127.0.0.1 with the given transmit time, after checking its first byte. */
    private static Thread responder(DatagramSocket server, long javaMillis, AtomicInteger firstByte) {
        Thread thread = new Thread(() -> {
            try {
                DatagramPacket request = new DatagramPacket(new byte[48], 48);
                server.receive(request);
                firstByte.set(request.getData()[0] & 0xFF);
                byte[] reply = new byte[48];
                reply[0] = 0x1C; // version 3, server
                long seconds = javaMillis / 1000 + NtpTimeField.SECONDS_1900_TO_1970;
                long fraction = (javaMillis % 1000) * 0x100000000L / 1000;
                long value = ((seconds & 0xFFFFFFFFL) << 32) | fraction;
                for (int i = 7; i >= 0; i--) {
                    reply[40 + i] = (byte) value;
                    value >>>= 8;
                }
                server.send(new DatagramPacket(reply, 48, request.getSocketAddress()));
            } catch (IOException ignored) {
            }
        });
        thread.start();
        return thread;
    }

    @Test
    public void ntpQueryReadsTheServersTransmitTimeAndTimesOut() throws Exception {
        InetAddress loopback = InetAddress.getByName("127.0.0.1");
        long serverTime = 1765000000123L;
        try (DatagramSocket server = new DatagramSocket(0, loopback)) {
            server.setSoTimeout(5000);
            AtomicInteger firstByte = new AtomicInteger();
            NtpClient2 client = new NtpClient2();
            client.dispatch(31594, 1000); // receive timeout, as the adapter sets it
            Thread thread = responder(server, serverTime, firstByte);
            NtpMessage reply = client.queryPort(loopback, server.getLocalPort());
            thread.join(5000);
            // version 3 in bits 3-5, client mode 3
            assertEquals(0x1B, firstByte.get());
            long time = (Long) ((NtpTimeField) ((TimeProtocol) reply.dispatch(31585)).dispatch(32755)).dispatch(31585);
            assertEquals(serverTime, time);

            // nobody answers: the query gives up after the timeout
            try {
                client.queryPort(loopback, server.getLocalPort());
                fail("an unanswered query returned");
            } catch (SocketTimeoutException expected) {
            }
            client.dispatch(31581);
        }
    }
}
