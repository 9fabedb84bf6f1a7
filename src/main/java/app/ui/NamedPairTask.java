/*
 * Searches for nearby Bluetooth devices off the UI thread and hands the first one whose name
 * equals deviceName, ignoring case, to BluetoothUtils.dispatchBluetooth. A BTAdapter is built over
 * the default adapter on each run, and every step is reported through the logger that the same
 * dispatcher returns.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.vvlogger.VVLogger;

/**
 * Discovers Bluetooth devices in the background and pairs the RF head
 * whose name matches the given device name.
 */
public final class NamedPairTask extends AsyncTask<String, Object, Void> {
	

	/**
	 * Passed to BTAdapter together with the default Bluetooth adapter each time doInBackground
	 * runs.
	 */
	public final Context context;
	public final String deviceName;
	
	/**
	 * Constructor for normal use of the asynchronous connection task
	 * @param context
	 * @param deviceName
	 */
	public NamedPairTask(Context context, String deviceName) {
		
		this.context = context;
		this.deviceName = deviceName;
	}

	@Override
	public Void doInBackground(String... params) {
		BTAdapter btAdapter;
		
		try {
			btAdapter = new BTAdapter(context, BluetoothAdapter.getDefaultAdapter());
			// Stops any discovery already running on the default adapter before btaAutoDiscover
			// starts its own.
			BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
			BluetoothDevice[] devices = btAdapter.btaAutoDiscover();
			
			if(devices == null || devices.length == 0) {
				((VVLogger)BluetoothUtils.dispatchBluetooth(148429)).logError("VirtualVega:BluetoothUtils", "No devices discovered");
				return null;
			}	
			
			for(BluetoothDevice device : devices) {
				((VVLogger)BluetoothUtils.dispatchBluetooth(148429)).logInfo("VirtualVega:BluetoothUtils", "Checking with RF Head: " + device.getName());
				// Devices with no name are skipped, and the break below means at most one device
				// is handed on even when several match.
				if(device.getName() != null && device.getName().equalsIgnoreCase(deviceName)) {
					((VVLogger)BluetoothUtils.dispatchBluetooth(148429)).logInfo("VirtualVega:BluetoothUtils", "Pairing RF Head: " + device.getName());
					
					BluetoothUtils.dispatchBluetooth(243174, device);
					
					break;
				}
			}
			
			
			
		} catch (BTAdapterException e) {
			e.printStackTrace();
			((VVLogger)BluetoothUtils.dispatchBluetooth(148429)).logError("VirtualVega:BluetoothUtils", "Exception in pairRfHead()");
		}
		return null;
	}
	
}
