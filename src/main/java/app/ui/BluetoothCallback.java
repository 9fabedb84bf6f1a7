package app.ui;

import android.bluetooth.BluetoothDevice;

/**
 * Receives the results of the Bluetooth helper: the end of a device discovery and the outcome of
 * a connect attempt to the RF head.
 */
public interface BluetoothCallback {

    void btDiscoveryCb(BluetoothDevice[] devices);

    void onConnectCB(int status);
}
