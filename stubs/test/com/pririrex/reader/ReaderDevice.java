/*
 * Stand-in for the Bluetooth reader (RF head) that the app pairs with: the device can't be had
 * here, and Robolectric's Bluetooth shadows are the host. attachBonded() puts a device of the given
 * name and address in the host adapter's bonded list, as after pairing it on the phone. The list
 * shows a device only while its bond holds, as Android's does: removing the bond takes it off.
 * Only bonding is stood in for: every path of the app that would talk to the reader over RFCOMM
 * first builds a BTAdapter, whose constructor stops (see the README), so no socket is answered.
 */
package com.pririrex.reader;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import org.robolectric.RuntimeEnvironment;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReaderDevice {

    /** The devices attached in this run's application; each test brings up a new one. */
    private static final List<BluetoothDevice> attached = new ArrayList<>();
    private static Object application;

    private ReaderDevice() {
    }

    /** Attaches a device bonded with the phone: a reader when its name starts with "Reader". */
    public static synchronized BluetoothDevice attachBonded(String name, String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            attached.clear();
            shadowOf(adapter).setBondedDevices(new BondedDevices());
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setCreatedBond(true);
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        attached.add(device);
        return device;
    }

    /** The attached devices whose bond holds. */
    private static final class BondedDevices extends AbstractSet<BluetoothDevice> {
        private List<BluetoothDevice> bonded() {
            List<BluetoothDevice> bonded = new ArrayList<>();
            synchronized (ReaderDevice.class) {
                for (BluetoothDevice device : attached) {
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                        bonded.add(device);
                    }
                }
            }
            return bonded;
        }

        @Override
        public Iterator<BluetoothDevice> iterator() {
            return bonded().iterator();
        }

        @Override
        public int size() {
            return bonded().size();
        }
    }
}
