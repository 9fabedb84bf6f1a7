/*
 * Runs Bluetooth device discovery as an AsyncTask and logs the result. doInBackground passes its
 * argument array to discoverAction. That method picks a branch from the remainder of the given
 * code divided by a value mixed with XorShiftRandom.nextInt(). The discovery branch builds a
 * BTAdapter on the default adapter, calls btaAutoDiscover and logs each device's name and address.
 * It logs an error instead when no device is found or when discovery throws. All branches use the
 * context field, which the constructor sets once.
 */
package app.ui;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.AsyncTask;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.bluetoothadapter.BTAdapterException;
import com.pririrex.vvlogger.VVLogger;

public final class BluetoothDiscoveryTask extends AsyncTask
{
    public final Context context;

    private Object discoverAction(int i, Object...args)
    {
        // The divisor is recomputed from XorShiftRandom.nextInt() on every call, so the code value
        // alone does not decide which case runs.
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt()))
        {
          case 1:
             {
                String[] params = (String[]) args[0];
                try
                {
                    BTAdapter btAdapter = new BTAdapter(context, BluetoothAdapter.getDefaultAdapter());
                    BluetoothDevice[] rfHeads = btAdapter.btaAutoDiscover();
                    // A null result and an empty array are handled the same way: both log "No
                    // devices discovered", and the branch still returns null.
                    if(rfHeads == null || rfHeads.length == 0)
                    {
                        ((VVLogger) BluetoothUtils.dispatchBluetooth(148429)).logError("VirtualVega:BluetoothUtils", "No devices discovered");
                    }
                    else
                    {
                        ((VVLogger) BluetoothUtils.dispatchBluetooth(148429)).logInfo("VirtualVega:BluetoothUtils", "Discovered RF Heads are:");
                        for(BluetoothDevice dev : rfHeads)
                        {
                            ((VVLogger) BluetoothUtils.dispatchBluetooth(148429)).logInfo("VirtualVega:BluetoothUtils", "\t Name='" + dev.getName() + "' addr='" + dev.getAddress() + "'");
                        }
                    }
                }
                catch (BTAdapterException ex)
                {
                    // The failure is both printed to standard error and logged, and the task then
                    // returns null just as it does on success.
                    ex.printStackTrace();
                    ((VVLogger) BluetoothUtils.dispatchBluetooth(148429)).logError("VirtualVega:BluetoothUtils", "Exception in pairRfHead()");
                }
                return null;
            }
          case 3:
             {
                // Re-enters through dispatch with the same string array, so this case's result is
                // whatever that second pass through discoverAction returns.
                return (Void) dispatch(85267, new Object[]{(String[]) args[0]});
            }
          default:
             {
                return null;
            }
        }
    }

    public BluetoothDiscoveryTask(Context context)
    {
        this.context = context;
    }

    public Object dispatch(int __barcode, Object...args)
    {
        return discoverAction(__barcode, args);
    }

    @Override
    public Object doInBackground(Object[] spp_mac_list)
    {
        return discoverAction(183167, new Object[]{spp_mac_list});
    }
}
