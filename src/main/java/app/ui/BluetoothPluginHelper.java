/*
 * Wraps a BTAdapter so callers can connect to and disconnect from an RF head, read its battery and
 * firmware values, discover nearby Bluetooth devices, and keep one device address in private
 * shared preferences. One shared instance is created through getInstance. Discovery runs on a
 * background AsyncTask, and its result is kept in discoveredDevices and passed to the
 * BluetoothCallback. Address lookup and saveDeviceToPair search that kept array, so they find
 * nothing until a discovery has finished. Connect results come back through onConnectCB, which
 * BTAdapter calls on this class and which is forwarded to the same callback; two integer-coded
 * dispatchers, invoke and dispatchStatic, route calls to these members.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.vvlogger.VVLogger;

public class BluetoothPluginHelper implements BTAdapter.BTConnectCB {

	public static final String LOG_TAG = "PGAP_BTPLUGIN";
	
	public static final String PREFERENCES_NAME = "BT_SHARED_PREFERENCE";
	public static final int MODE_PRIVATE = Context.MODE_PRIVATE;
	public static final VVLogger logger = new VVLogger();
	public BTAdapter adapter = null;
	public BluetoothCallback callback = null;
	/**
	 * Set only in onPostExecute of the discovery task or through dispatchStatic; it stays null
	 * until then, and while it is null every address lookup returns null.
	 */
	public BluetoothDevice[] discoveredDevices = null;
	public Context context = null;
	
	public BluetoothPluginHelper(Context context, BluetoothCallback callback) throws BTAdapterException {
		super();
		this.context = context;
		this.callback = callback;
		adapter = new BTAdapter(context, BluetoothAdapter.getDefaultAdapter());
		discoveredDevices = null;
	}

	public static BluetoothPluginHelper instance;
	/**
	 * Only the first call builds the helper. Later calls return it and ignore their context and
	 * callback arguments, so the first caller's callback receives every discovery and connect
	 * result.
	 */
	public static BluetoothPluginHelper getInstance(Context context, BluetoothCallback callback) throws BTAdapterException
	{
		if(null == instance)
		{
			logger.logDebug(LOG_TAG, "Creating New Instance of BTHelper");
			instance = new BluetoothPluginHelper(context, callback);
		}
		else
		{
			logger.logDebug(LOG_TAG, "BTHelper Instance exists already. Returning Same Instance");	
		}
		return instance;
	}

	//Mediator for rfhead api's
	public int connectWithRFHead()
	{
		logger.logDebug(LOG_TAG, "connectWithRFHead invoked");
		// Passes this helper as the BTConnectCB, so the connect outcome arrives later in
		// onConnectCB; the returned int is what BTAdapter reports at call time.
		return adapter.btaConnectWithRFHead(this);
	}

	public int disconnectWithRFHead()
	{
		logger.logDebug(LOG_TAG, "disconnectWithRFHead invoked");
		return adapter.btaDisconnectFromRfHead(0);
	}

	public int getRfheadBatteryLevel()
	{
		return adapter.getRfheadBatteryLevel();
	}

	public int getRfheadFirmwareVersionMajor()
	{
		return adapter.getRfheadFirmwareVersionMajor();
	}

	public long getRfheadFirmwareVersionMinor()
	{
		return adapter.getRfheadFirmwareVersionMinor();
	}

	public int getRfheadFirmwarePlatformID()
	{
		return adapter.getRfheadFirmwarePlatformID();
	}
	
	public int getExecutingImageType()
	{
		return adapter.getExecutingImageType();
	}

	public void startDeviceDiscovery()
	{
		logger.logDebug(LOG_TAG, "startDeviceDiscovery invoked");
		
			// A new task is built on each call because an AsyncTask instance can execute only
			// once. The call returns at once, and the results arrive later through btDiscoveryCb.
			AutoDiscoverTask discTask = new AutoDiscoverTask();
			discTask.execute();
	}

	private class AutoDiscoverTask extends
			AsyncTask<Void, BluetoothDevice, BluetoothDevice[]> {

		@Override
		protected BluetoothDevice[] doInBackground(Void... params) {
			return adapter.btaAutoDiscover();
		}

		/**
		 * Runs on the main thread after doInBackground. The result is stored and reported only
		 * when a callback exists; with a null callback the array is dropped and discoveredDevices
		 * keeps its previous value.
		 */
		protected void onPostExecute(BluetoothDevice[] devices) {

			if (callback != null) {
				discoveredDevices = devices;
				callback.btDiscoveryCb(devices);
			}
		}
	}

	/**
	 * Help function to get a BTDevice given the Address.
	 * This function shall go through the array of auto-discovered devices and
	 * return the device whose address matches the input address.
	 * 
	 * @param address
	 *            BT Address (XX: XX: XX: XX: XX: XX)
	 * to find the BT Device in Discovered BT devices list.
	 * @return matching BluetoothDevice from the discovered list, or null
	 */
	private BluetoothDevice getBTDeviceFromAddress(String address) {
		BluetoothDevice rfDevice = null;
		logger.logDebug(LOG_TAG, "getBTDeviceFromAddress invoked with Address: " + address);
		
		// Input shorter than 17 characters cannot hold a full colon-separated address, so it is
		// rejected. Longer input such as "head-00:11:22:33:44:55" is cut to its last 17
		// characters, "00:11:22:33:44:55", before matching.
		if ((address == null) || (address.isEmpty()) || (address.length() < ADDRESS_LENGTH))// Invalid input
			return null;
			
		// Only the trailing address part is compared
		String btAddress = address.substring(address.length() - ADDRESS_LENGTH);
		
		if (discoveredDevices != null) {
			logger.logDebug(LOG_TAG,
							"getBTDeviceFromAddress: List of auto-discovered BT devices");

			if (discoveredDevices != null) {
				for (int i = 0; i < discoveredDevices.length; ++i) {
					// Null entries and entries without an address are skipped. The first
					// case-insensitive match wins, so any duplicates later in the array are
					// ignored.
					if (discoveredDevices[i] != null
							&& discoveredDevices[i].getAddress() != null
							&& discoveredDevices[i].getAddress().equalsIgnoreCase(btAddress)) {
						rfDevice = discoveredDevices[i];
						break;
					}
				}
			}
		} else {
			logger.logDebug(LOG_TAG,
							"getBTDeviceFromAddress: device list is null");
		}
		return rfDevice;
	}

	public void unregisterReceivers()
	{
		adapter.unregisterReceivers();
	}


	@Override
	public void onConnectCB(final int status) {

			logger.logDebug(LOG_TAG, "on BT Connect callback");

			// Relays the status unchanged to the callback given at construction.
			callback.onConnectCB(status);
	}

	public static final int ADDRESS_LENGTH = 17;
	public static final String STORED_DEVICE_KEY = "BT_STORED_DEVICE";
	
	public void saveBTDeviceToPair(BluetoothDevice btDevice)
	{
		logger.logDebug(LOG_TAG, "saveBTDeviceToPair ");
		
		if (null == btDevice)
		{
			return;
		}
		
		adapter.btaSaveDeviceToPair(btDevice);
	}
	
	
	public void saveDeviceToPair(String deviceID)
	{
		BluetoothDevice btDevice = null;
		logger.logDebug(LOG_TAG, "saveDeviceToPair: " + deviceID);
		
		// Search for the rf head in the list of discovered devices
		btDevice = getBTDeviceFromAddress(deviceID);

		if (null == btDevice)
		{
			return;
		}
		
		saveBTDeviceToPair(btDevice);
	}
	
	public boolean isDeviceExistInDiscoveredBTList(BluetoothDevice[] BTDeviceList, BluetoothDevice BTDevice)
	{
        // Search for the device in the given list
		if (null == BTDeviceList ||null == BTDevice)
		{
			return false;
		}
		
		for(int  listCounter=0; listCounter< BTDeviceList.length;listCounter ++)
		{
			// This comparison is case-sensitive, unlike the lookup in getBTDeviceFromAddress, so
			// the same address in a different letter case counts as absent.
			if(BTDeviceList[listCounter].getAddress().equals(BTDevice.getAddress()))
			{
				return true;
			}
		}
	
		return false;
	}
	
	/**
	 * Returns the address saved by storeRFHeadID, or an empty string when preferences are
	 * unavailable, when the key holds a non-string value, or when the stored text is too short.
	 */
	public String getStoredRFHeadID()
	{
		String userDevice = "";
		 
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		if (null == prefs) 
		{
			logger.logDebug(LOG_TAG, "shared preferences is null");
			userDevice = "";
		} 
		else 
		{
			try 
			{
				userDevice = prefs.getString(STORED_DEVICE_KEY, "");
			} 
			catch (ClassCastException cce) 
			{
				logger.logDebug(LOG_TAG, "Class cast exception: " + cce.getMessage());
			}
			// For example, a stored value of "00:11" has length 5, which is below 17, so it is
			// discarded and an empty string is returned.
			if (ADDRESS_LENGTH > userDevice.length())
				userDevice = "";
		}

		return userDevice;
	}
	
	public boolean storeRFHeadID(String rfHeadInfo)
	{
		boolean result = false;
		
		SharedPreferences prefs = context.getSharedPreferences(PREFERENCES_NAME, MODE_PRIVATE);
		if (null == prefs) 
		{
			logger.logDebug(LOG_TAG, "shared preferences is null");
		} 
		else 
		{
			SharedPreferences.Editor editor = prefs.edit();
			if (null == editor)
				logger.logDebug(LOG_TAG, "Shared preferences editor is null");
			else
			{
				editor.putString(STORED_DEVICE_KEY, rfHeadInfo);
				// commit writes synchronously and returns whether the write succeeded, and that
				// becomes this method's result. The value is stored without a length check, so
				// getStoredRFHeadID may later discard it.
				result = editor.commit();
			}
		}
		
		return result;
	}
	
	// True only for a non-null empty string
	public boolean isEmptyString(String value)
	{
		return value != null ? value.equals("") : false;
	}
	

	/**
	 * Entry point of the plugins: runs the member selected by the code's remainder.
	 */
	public Object invoke(int code, Object... args)
	{
		// The member is chosen by the remainder of code divided by a constant XORed with the next
		// XorShiftRandom value. Remainders 1 to 16 map to the members below; any other remainder,
		// including a negative one from a negative code, returns null. Members without a result
		// also return null, and args are cast unchecked to the types each case expects.
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 1:
				return connectWithRFHead();
			case 2:
				return disconnectWithRFHead();
			case 3:
				return getBTDeviceFromAddress((String) args[0]);
			case 4:
				return getRfheadBatteryLevel();
			case 5:
				return getExecutingImageType();
			case 6:
				return getRfheadFirmwarePlatformID();
			case 7:
				return getRfheadFirmwareVersionMajor();
			case 8:
				// The long minor version is narrowed to int, which keeps only its low 32 bits.
				return (int) getRfheadFirmwareVersionMinor();
			case 9:
				return getStoredRFHeadID();
			case 10:
				return isEmptyString((String) args[0]);
			case 11:
				return isDeviceExistInDiscoveredBTList((BluetoothDevice[]) args[0], (BluetoothDevice) args[1]);
			case 12:
				saveBTDeviceToPair((BluetoothDevice) args[0]);
				return null;
			case 13:
				saveDeviceToPair((String) args[0]);
				return null;
			case 14:
				startDeviceDiscovery();
				return null;
			case 15:
				return storeRFHeadID((String) args[0]);
			case 16:
				unregisterReceivers();
				return null;
			default:
				return null;
		}
	}

	/**
	 * Static access to the helper's logger and fields for its discovery task.
	 */
	public static Object dispatchStatic(int code, Object... args)
	{
		// Uses the same remainder rule as invoke. Cases 20 to 22 expect args[0] to be a
		// BluetoothPluginHelper.
		switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
			case 19:
				return logger;
			case 20:
				// Assigns the array and returns it, because an assignment expression yields the
				// assigned value.
				return ((BluetoothPluginHelper) args[0]).discoveredDevices = (BluetoothDevice[]) args[1];
			case 21:
				return ((BluetoothPluginHelper) args[0]).callback;
			case 22:
				return ((BluetoothPluginHelper) args[0]).adapter;
			default:
				return null;
		}
	}
}
