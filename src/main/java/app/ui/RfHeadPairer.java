/*
 * Background task that pairs nearby devices found by BTAdapter auto-discovery. doInBackground
 * wraps the task parameters and sends them to the dispatcher. The pairing case cancels any running
 * discovery, then handles each found device in turn: already bonded ones are only logged, and the
 * others are passed to BluetoothUtils with a two-second pause after each. All logging goes through
 * the logger returned by BluetoothUtils, and the task always returns null.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.vvlogger.VVLogger;

public final class RfHeadPairer extends AsyncTask {
    public final Context context;

    public RfHeadPairer(Context ctx) {
        this.context = ctx;
    }

    private Object runPairing(int opcode, Object... args) {
        switch (opcode % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1: {
                final String[] taskParams = (String[]) args[0];
                try {
                    VVLogger logger;
                    String tag;
                    String entry;
                    final BTAdapter adapter = new BTAdapter(this.context, BluetoothAdapter.getDefaultAdapter());
                    // Any discovery already running on the default adapter is stopped before
                    // auto-discovery starts.
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    final BluetoothDevice[] devices = adapter.btaAutoDiscover();
                    // A null or empty result is logged as an error, and the task ends with nothing
                    // paired.
                    if (devices == null || devices.length == 0) {
                        logger = (VVLogger) BluetoothUtils.dispatchBluetooth(148429);
                        tag = "VirtualVega:BluetoothUtils";
                        entry = "No devices discovered";
                        logger.logError(tag, entry);
                    } else {
                        for (int i = 0; i < devices.length; ++i) {
                            // 12 is BluetoothDevice.BOND_BONDED, so devices already bonded are
                            // logged and skipped.
                            if (devices[i].getBondState() == 12) {
                                logger = (VVLogger) BluetoothUtils.dispatchBluetooth(148429);
                                tag = "VirtualVega:BluetoothUtils";
                                entry = "RF Head is already bonded: " + devices[i].getName();
                                logger.logInfo(tag, entry);
                                continue;
                            }
                            logger = (VVLogger) BluetoothUtils.dispatchBluetooth(148429);
                            tag = "VirtualVega:BluetoothUtils";
                            entry = "Pairing RF Head: " + devices[i].getName();
                            logger.logInfo(tag, entry);
                            BluetoothUtils.dispatchBluetooth(69480, devices[i]);
                            try {
                                // Waits two seconds after each pairing request before the next
                                // device; an interrupt is only printed, and the loop goes on.
                                Thread.sleep(2000L);
                            }
                            catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                catch (BTAdapterException e) {
                    e.printStackTrace();
                    ((VVLogger) BluetoothUtils.dispatchBluetooth(148429)).logError("VirtualVega:BluetoothUtils", "Exception in pairRfHead()");
                }
                return null;
            }
            case 3:
                // Casts the argument back to String[] and dispatches it again, returning the
                // result as Void.
                return (Void) dispatch(255799, new Object[]{(String[]) (Object[]) args[0]});
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) {
        return this.runPairing(opcode, args);
    }

    @Override
    public Object doInBackground(Object[] params) {
        // The params array is wrapped in another array, so args[0] in the dispatcher is the whole
        // parameter array.
        return this.runPairing(72637, new Object[]{params});
    }
}
