package com.pririrex.m2490monitor.testservice;

import static com.pririrex.m2490monitor.testservice.TestCommandChannel.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.os.Environment;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.nativestub.NativeSession;
import com.pririrex.nativestub.ShadowTestCommandDispatcher;
import com.pririrex.reader.ReaderDevice;
import com.pririrex.softwareupdate.SoftwareUpdateLogUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import app.ui.TestService;

/**
 * The commands of the test-command channel, sent to the started app as broadcasts that
 * TestService's receiver hands to TestCommandDispatcher.
 */
@RunWith(RobolectricTestRunner.class)
public class TestCommandDispatcherTest {

    private static void write(File file, String text) throws Exception {
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i >= 0; i = text.indexOf(part, i + 1)) {
            n++;
        }
        return n;
    }

    @Test
    public void listCommandsNamesEveryCommandAndAnUnknownOneIsReported() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            channel.send("ListCommands", null);
            String log = log();
            assertEquals(log, 28, count(log, "Command: "));
            assertTrue(log, log.contains("Command: WriteQrCode"));

            channel.send("NoSuchCommand", "x");
            assertTrue(log(), log().contains("Action is not implemented for the command NoSuchCommand"));
        }
    }

    @Test
    public void aServiceStartedTwiceRunsACommandOnceAndStopsListeningWhenDestroyed() throws Exception {
        try (AppHost host = new AppHost()) {
            ServiceController<TestService> service =
                    Robolectric.buildService(TestService.class).create().startCommand(0, 1).startCommand(0, 2);
            Intent listCommands = new Intent("VV_CUSTOM_EVENT").putExtra("param1", "ListCommands");
            host.activity.getApplication().sendBroadcast(listCommands);
            host.idle();
            assertEquals(log(), 28, count(log(), "Command: "));
            service.destroy();
            host.activity.getApplication().sendBroadcast(listCommands);
            host.idle();
            assertEquals(log(), 28, count(log(), "Command: "));
        }
    }

    @Test
    public void filesMoveBetweenPublicAndPrivateStorageAndAreListedAndDeleted() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            File external = Environment.getExternalStorageDirectory();
            File files = host.activity.getFilesDir();
            write(new File(external, "in.txt"), "from outside");
            write(new File(files, "out.txt"), "from inside");

            channel.send("CopyToDevice", "in.txt");
            assertEquals("from outside", read(new File(files, "in.txt")));
            channel.send("CopyFromDevice", "out.txt");
            assertEquals("from inside", read(new File(external, "out.txt")));
            channel.send("ListDeviceFiles", null);
            assertTrue(log(), log().contains("File Name = in.txt") && log().contains("File Name = out.txt"));
            channel.send("DeleteFileFromDevice", "out.txt");
            assertFalse(new File(files, "out.txt").exists());
        }
    }

    @Test
    public void aPathThatLeavesItsFolderIsRefused() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            File external = Environment.getExternalStorageDirectory();
            File files = host.activity.getFilesDir();
            write(new File(external.getParentFile(), "outside.txt"), "outside");
            write(new File(files.getParentFile(), "kept.txt"), "kept");

            channel.send("CopyToDevice", "../outside.txt");
            assertFalse(new File(files.getParentFile(), "outside.txt").exists());
            assertTrue(log(), log().contains("Filename is outside of the storage directory: ../outside.txt"));
            channel.send("CopyFromDevice", "../kept.txt");
            assertFalse(new File(external.getParentFile(), "kept.txt").exists());
            channel.send("DeleteFileFromDevice", "../kept.txt");
            assertTrue(new File(files.getParentFile(), "kept.txt").exists());
            channel.send("CopyPreferenceFileFromDevice", "../files/x");
            assertTrue(log(), log().contains("Preference file name is outside of the storage directory: ../files/x"));
        }
    }

    @Test
    public void preferencesAreUpdatedCopiedListedAndCleared() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            SharedPreferences prefs = host.activity.getSharedPreferences("testprefs", Context.MODE_PRIVATE);

            channel.send("UpdatePreferenceValue", "testprefs name String two words");
            channel.send("UpdatePreferenceValue", "testprefs count Integer 5");
            channel.send("UpdatePreferenceValue", "testprefs on Boolean true");
            channel.send("UpdatePreferenceValue", "testprefs partial String");
            assertEquals("two words", prefs.getString("name", null));
            assertEquals(5, prefs.getInt("count", 0));
            assertTrue(prefs.getBoolean("on", false));
            assertFalse(prefs.contains("partial"));
            assertTrue(log(), log().contains("Preference details are not matching"));

            channel.send("ListPreferenceFiles", null);
            assertTrue(log(), log().contains("File Name = testprefs.xml"));
            channel.send("CopyPreferenceFileFromDevice", "testprefs");
            String copied = read(new File(Environment.getExternalStorageDirectory(), "testprefs.xml"));
            assertTrue(copied, copied.contains("two words"));
            channel.send("ClearPreferenceFile", "testprefs");
            assertTrue(prefs.getAll().toString(), prefs.getAll().isEmpty());
        }
    }

    @Test
    public void logCommandsWriteReadFilterAndClearTheLog() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            File text = new File(host.activity.getFilesDir(), "text.txt");
            write(text, "text from a file");

            channel.send("LogWithErrCode", "77 something failed");
            assertTrue(log(), log().contains("ERROR VirtualVega:LoggingCommandsImpl: something failed [77]"));
            channel.send("LogText", text.getPath());
            assertTrue(log(), log().contains("INFO VirtualVega:LoggingCommandsImpl: text from a file"));

            File out = new File(Environment.getExternalStorageDirectory(), "readlog.txt");
            channel.send("ReadLog", "readlog.txt");
            assertTrue(channel.await(out::exists, 5000));
            assertTrue(read(out), read(out).contains("something failed [77]"));

            // from level 1 on only errors are kept
            channel.send("ChangeLogLevelMin", "1");
            write(text, "text kept out");
            channel.send("LogText", text.getPath());
            channel.send("LogWithErrCode", "78 still kept");
            assertFalse(log(), log().contains("text kept out"));
            assertTrue(log(), log().contains("still kept [78]"));

            channel.send("ClearLog", null);
            assertFalse(log(), log().contains("something failed"));
        }
    }

    @Test
    public void radioCommandsSwitchBluetoothAndWiFiAndReportTheDataConnection() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
            WifiManager wifi = (WifiManager) host.activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);

            channel.send("EnableBluetooth", "true");
            assertTrue(bt.isEnabled());
            channel.send("EnableBluetooth", "false");
            assertFalse(bt.isEnabled());
            channel.send("EnableWiFi", "false");
            assertFalse(wifi.isWifiEnabled());
            channel.send("EnableWiFi", "true");
            assertTrue(wifi.isWifiEnabled());

            // the connectivity service of this host has no setMobileDataEnabled: the error is logged
            channel.send("EnableDataConnection", "true");
            assertTrue(log(), log().contains("ERROR VirtualVega:TestCommandDispatcher:")
                    && log().contains("setMobileDataEnabled"));
        }
    }

    @Test
    public void bondedReadersAreListedAndRemovedByName() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            BluetoothDevice reader1 = ReaderDevice.attachBonded("Reader1001", "00:11:22:33:44:01");
            BluetoothDevice reader2 = ReaderDevice.attachBonded("Reader1002", "00:11:22:33:44:02");
            BluetoothDevice headset = ReaderDevice.attachBonded("Headset", "00:11:22:33:44:03");

            channel.send("ListBondedRfHeads", null);
            assertTrue(log(), log().contains("Name='Reader1001' addr='00:11:22:33:44:01'"));
            assertTrue(log(), log().contains("Name='Headset' addr='00:11:22:33:44:03'"));

            channel.send("RemoveBondedRfHead", "reader1001");
            assertEquals(BluetoothDevice.BOND_NONE, reader1.getBondState());
            assertEquals(BluetoothDevice.BOND_BONDED, reader2.getBondState());

            // only readers lose their bond
            channel.send("RemoveAllBondedRfHeads", null);
            assertEquals(BluetoothDevice.BOND_NONE, reader2.getBondState());
            assertEquals(BluetoothDevice.BOND_BONDED, headset.getBondState());
            assertEquals(1, BluetoothAdapter.getDefaultAdapter().getBondedDevices().size());
        }
    }

    @Test
    public void malformedCommandsAreReportedAndTheChannelGoesOn() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            host.activity.getApplication().sendBroadcast(new Intent("VV_CUSTOM_EVENT"));
            host.idle();
            assertTrue(log(), log().contains("No command extras in the intent VV_CUSTOM_EVENT"));
            channel.send("UpdatePreferenceValue", "testprefs count Integer five");
            assertTrue(log(), log().contains("Invalid preference value: five"));
            channel.send("WriteQrCode", null);

            // a bonded device whose name isn't known doesn't stop the removal by name
            BluetoothDevice nameless = ReaderDevice.attachBonded(null, "00:11:22:33:44:04");
            BluetoothDevice reader1 = ReaderDevice.attachBonded("Reader1001", "00:11:22:33:44:01");
            channel.send("RemoveBondedRfHead", "Reader1001");
            assertEquals(BluetoothDevice.BOND_NONE, reader1.getBondState());
            assertEquals(BluetoothDevice.BOND_BONDED, nameless.getBondState());
        }
    }

    /**
     * Discovery and pairing build a BTAdapter, whose constructor reads a value that the source
     * hides (an empty BigInteger literal): each task stops there. Without a name PairRfHead starts
     * no task.
     */
    @Test
    public void discoveryAndPairingStopAtTheAdaptersHiddenValue() throws Exception {
        List<Throwable> failures = new ArrayList<>();
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
            synchronized (failures) {
                failures.add(e.getCause() != null ? e.getCause() : e);
            }
        });
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            ReaderDevice.attachBonded("Reader1001", "00:11:22:33:44:01");

            channel.send("PairRfHead", null);
            assertTrue(log(), log().contains("RF Head name is not given"));
            channel.send("DiscoverRfHeads", null);
            channel.send("PairRfHead", "Reader1001");
            channel.send("PairAllRfHeads", null);
            assertTrue(channel.await(() -> {
                synchronized (failures) {
                    return failures.size() == 3;
                }
            }, 5000));
            for (Throwable failure : failures) {
                assertTrue(failure.toString(), failure instanceof NumberFormatException);
                assertEquals("Zero length BigInteger", failure.getMessage());
            }
            assertEquals(log(), 3, count(log(), "BTAdapter constructor called"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void testModeAndSerialOutputGoToTheNativeLibrary() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);

            // no device app session runs: the library refuses the command
            channel.send("TestMode", "read status");
            assertTrue(channel.await(() -> ShadowTestCommandDispatcher.testModeCommands().contains("read status refused"), 5000));

            channel.send("StartSerialOutput", "1");
            assertTrue(channel.await(() -> SoftwareUpdateLogUtils.m_serialOutputWriter != null, 5000));
            SoftwareUpdateLogUtils.logSerialOutput("while on");
            assertEquals(List.of("while on"), NativeSession.serialOutput());

            // tasks run one after another: the test mode command that follows marks the stop done
            channel.send("StopSerialOutput", null);
            channel.send("TestMode", "after stop");
            assertTrue(channel.await(() -> ShadowTestCommandDispatcher.testModeCommands().contains("after stop refused"), 5000));
            SoftwareUpdateLogUtils.logSerialOutput("while off");
            assertEquals(List.of("while on"), NativeSession.serialOutput());
        }
    }

    @Test
    public void aWrittenQrCodeIsReadBackAndOneOfTheWrongLengthIsRefused() throws Exception {
        try (AppHost host = new AppHost()) {
            TestCommandChannel channel = new TestCommandChannel(host);
            channel.send("ReadQrCode", null);
            assertTrue(log(), log().contains("Exception in readQrCode() : File not present on persistent storage"));

            channel.send("WriteQrCode", "K7P2X9QD");
            channel.send("WriteQrCode", "K7P2X9");
            assertTrue(log(), log().contains("Exception in writeQrCode() : QRCode length should be 8 characters"));
            channel.send("ReadQrCode", null);
            assertTrue(log(), log().contains("Qr Code (as String): K7P2X9QD"));
        }
    }
}
