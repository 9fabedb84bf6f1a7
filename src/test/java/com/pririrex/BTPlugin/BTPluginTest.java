package com.pririrex.BTPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.pririrex.mcls_us.AppHost;
import com.pririrex.reader.ReaderDevice;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui.BluetoothPluginHelper;

/**
 * BTPlugin's actions. Each one first gets the Bluetooth helper, which builds a BTAdapter; its
 * constructor reads a value that the source hides (an empty BigInteger literal), so every action
 * stops there, even with Bluetooth on and a bonded reader stored as the app's device, and answers
 * that error through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class BTPluginTest {

    @Test
    public void everyActionStopsAtTheAdaptersHiddenValue() throws Exception {
        try (AppHost host = new AppHost()) {
            shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
            ReaderDevice.attachBonded("Reader1001", "00:11:22:33:44:01");
            host.activity.getSharedPreferences(BluetoothPluginHelper.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
                    .putString(BluetoothPluginHelper.STORED_DEVICE_KEY, "00:11:22:33:44:01").commit();

            String[][] calls = {
                    {"pgap_initBTComm", "[]"},
                    {"pgap_discoverDevices", "[]"},
                    {"pgap_connectWithRFHead", "[\"00:11:22:33:44:01\", true]"},
                    {"pgap_cancelRetryTimer", "[]"},
                    {"pgap_setQRCode", "[\"K7P2X9QD\"]"},
            };
            for (String[] call : calls) {
                AppHost.Result result = host.call("BTPlugin", call[0], call[1]);
                assertFalse(call[0] + ": " + result, result.success);
                assertEquals(call[0], "Zero length BigInteger", result.payload);
            }
        }
    }

    @Test
    public void aRefusedEnableRequestFailsInitWithTheNumericCode() {
        BTPlugin plugin = new BTPlugin();
        PluginResult[] sent = new PluginResult[1];
        plugin.m_initBTCbContext = new CallbackContext("BTPlugin1", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                sent[0] = result;
            }
        };
        plugin.onActivityResult(BTPlugin.BT_INIT_BT_ENABLE_REQUEST, Activity.RESULT_CANCELED, null);
        assertEquals(PluginResult.Status.ERROR.ordinal(), sent[0].getStatus());
        assertEquals("{\"result\":-31}", sent[0].getMessage());
    }
}
