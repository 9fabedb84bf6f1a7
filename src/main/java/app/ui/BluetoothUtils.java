/*
 * Handles Bluetooth bonding for devices whose names start with "Reader" or "RFH_", all through one
 * static entry point that picks a case from the integer it is given. Some cases start a background
 * task built from a Context. Others list the adapter's bonded devices to the log, or bond or
 * unbond a single device by looking up createBond and removeBond reflectively. The bulk unbonding
 * cases call dispatchBluetooth again with one device per call, and the cases log through the
 * shared LOGGER.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.pririrex.vvlogger.VVLogger;

import java.util.Set;

public class BluetoothUtils {

    /**
     * Tag passed as the first argument of every log call in this class.
     */
    public static final String LOG_TAG = "VirtualVega:BluetoothUtils";

    /**
     * The name checks in the bonding and unbonding cases compare against the same literal strings
     * rather than these two fields, so editing a field alone changes nothing there.
     */
    public static final String RF_HEAD_PREFIX = "RFH_";

    public static final String READER_PREFIX = "Reader";

    /**
     * Public and non-final, shared by every case for logging; case 3 hands this same instance back
     * as the method's result.
     */
    public static VVLogger LOGGER = new VVLogger();

    /**
     * Arguments are positional and cast without checks: cases 5, 6, 7, 9, 10 and 12 read a Context
     * and a String, while 8 and 11 read one BluetoothDevice, so a wrong type or a short array
     * throws ClassCastException or ArrayIndexOutOfBoundsException. Only case 3 returns LOGGER;
     * every other case falls through to return null.
     */
    public static Object dispatchBluetooth(int id, Object... args) {
        VVLogger logger = null;

        // The divisor is a constant XORed with XorShiftRandom.nextInt(), fetched on each call;
        // Java's % keeps the sign of id, so a negative id gives a remainder of zero or less,
        // matches no case and returns null.
        switch (id % (0xB0918C43 ^ XorShiftRandom.nextInt())) {

            case 3:

                logger = LOGGER;

                break;

            case 4:

                // Pairs the given device
                dispatchBluetooth(243174, (BluetoothDevice) args[0]);

                break;

            case 5: {

                Context context = (Context) args[0];

                String rfHeadName = (String) args[1];

                LOGGER.logDebug(LOG_TAG, "In discoverRfHeads()");

                // The task gets an empty String array, so anything it needs must come from the
                // Context given to its constructor.
                new BluetoothDiscoveryTask(context).execute(new String[0]);

                break;
            }

            case 6: {

                Context context = (Context) args[0];

                String rfHeadName = (String) args[1];

                LOGGER.logDebug(LOG_TAG, "In listBondedRfHeads()");

                // The adapter is queried afresh on each call; a null or empty set is logged and
                // ends the case.
                Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

                if (pairedDevices == null || pairedDevices.size() == 0) {
                    LOGGER.logInfo(LOG_TAG, "No bonded/paired RF Head found.");
                    break;
                }

                LOGGER.logInfo(LOG_TAG, "Bonded RF Heads are:");

                for (BluetoothDevice device : pairedDevices) {
                    // Every bonded device is logged here, whatever its name, since this case only
                    // reports and applies no prefix filter.
                    LOGGER.logInfo(LOG_TAG, "\t Name='" + device.getName() + "' addr='" + device.getAddress() + "'");
                }
                break;
            }

            case 7: {

                Context context = (Context) args[0];

                String rfHeadName = (String) args[1];

                LOGGER.logDebug(LOG_TAG, "In pairRfHead()");

                new RfHeadPairer(context).execute(new String[0]);

                break;
            }

            case 8: {

                BluetoothDevice device = (BluetoothDevice) args[0];

                LOGGER.logDebug(LOG_TAG, "In pairRfHead(BluetoothDevice)");

                try {

                    // Both prefix tests are case-sensitive; a device whose name is null throws
                    // NullPointerException inside the try and is only logged.
                    if (device.getName().startsWith("Reader") || device.getName().startsWith("RFH_")) {

                        // The reflective call's return value is not examined, and any failure,
                        // from lookup to an exception thrown by createBond itself, lands in the
                        // catch below.
                        device.getClass().getMethod("createBond", (Class[]) null).invoke(device, (Object[]) null);

                    }

                } catch (Exception e) {
                    // Only the message is logged; the case then breaks and the method returns null
                    // as usual.
                    LOGGER.logError(LOG_TAG, e.getMessage());
                }

                break;
            }

            case 9: {

                Context context = (Context) args[0];

                String rfHeadName = (String) args[1];

                LOGGER.logDebug(LOG_TAG, "In pairRfHead()");

                // A null name stops here, before any task is created.
                if (rfHeadName == null) {
                    LOGGER.logDebug(LOG_TAG, "RF Head name is not given");
                    break;
                }
                new NamedPairTask(context, rfHeadName).execute(new String[0]);

                break;
            }

            case 10: {

                Context context = (Context) args[0];

                String rfHeadName = (String) args[1];

                LOGGER.logDebug(LOG_TAG, "In removeBondedRfHeads()");

                // Every bonded device, whatever its name, is passed on below as a single
                // BluetoothDevice argument.
                Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

                if (pairedDevices == null || pairedDevices.size() == 0) {
                    LOGGER.logInfo(LOG_TAG, "No bonded/paired RF Head found.");
                    break;
                }

                // Removes the bond of each device
                for (BluetoothDevice device : pairedDevices) {
                    dispatchBluetooth(249493, device);
                }
                break;
            }

            case 11: {

                BluetoothDevice device = (BluetoothDevice) args[0];

                LOGGER.logDebug(LOG_TAG, "In removeBondedRfHead(BluetoothDevice)");

                try {

                    if (device.getName().startsWith("Reader") || device.getName().startsWith("RFH_")) {

                        LOGGER.logInfo(LOG_TAG, "Removing bonded Rf Head: " + device.getName());

                        // Same reflective pattern as for createBond: the result is ignored and
                        // failures are logged by the catch.
                        device.getClass().getMethod("removeBond", (Class[]) null).invoke(device, (Object[]) null);
                    }

                } catch (Exception e) {

                    LOGGER.logError(LOG_TAG, e.getMessage());

                }
                break;
            }

            case 12: {

                Context context = (Context) args[0];

                String rfHeadName = (String) args[1];

                LOGGER.logDebug(LOG_TAG, "In removeBondedRfHeads()");

                // A null name exits before the adapter is touched, and nothing is logged.
                if (rfHeadName == null) {
                    break;
                }

                Set<BluetoothDevice> pairedDevices = BluetoothAdapter.getDefaultAdapter().getBondedDevices();

                if (pairedDevices == null || pairedDevices.size() == 0) {
                    LOGGER.logInfo(LOG_TAG, "No bonded/paired RF Head found.");
                    break;
                }

                for (BluetoothDevice device : pairedDevices) {
                    // Matching is exact apart from case, so "rfh_12" matches a device named
                    // "RFH_12" but not "RFH_123". A device with a null name never matches, because
                    // equalsIgnoreCase(null) returns false.
                    if (rfHeadName.equalsIgnoreCase(device.getName())) {
                        dispatchBluetooth(249493, device);
                    }
                }
                break;
            }

            default:
                return null;
        }
        return logger;
    }
}
