/*
 * Runs Bluetooth auto-discovery on a background thread and reports the found devices to a callback
 * when it finishes. doInBackground and onPostExecute both forward into dispatchImpl, which picks a
 * branch from the aspect id. One branch logs and asks the BTAdapter obtained through the helper
 * for auto-discovered devices. Another logs, passes the devices through the helper's static
 * dispatch, then hands the original array to the helper's BluetoothCallback. The public dispatch
 * gives other code the same entry point.
 */
package app.ui;

import android.bluetooth.BluetoothDevice;
import android.os.AsyncTask;

import com.pririrex.bluetoothadapter.BTAdapter;
import com.pririrex.vvlogger.VVLogger;

public class AutoDiscoverTask extends AsyncTask<Void, Void, BluetoothDevice []> {

    /**
     * Every lookup the task makes goes through this helper: the logger, the adapter, the device
     * check and the callback.
     */
    public final BluetoothPluginHelper manager;

    public AutoDiscoverTask(BluetoothPluginHelper btMgr) {
        manager = btMgr;
    }

    private Object dispatchImpl(int AspectId, Object... params) {
        // The branch is AspectId modulo (0xB0918C43 XOR XorShiftRandom.nextInt()); a remainder
        // that matches no case falls through and returns null.
        switch (AspectId % (0xB0918C43^XorShiftRandom.nextInt())) {
            case 1: {
                Void[] p = (Void[])params[0];
                ((VVLogger) BluetoothPluginHelper.dispatchStatic(142129)).logDebug ("PGAP_BTPLUGIN","AutoDiscoverTask doInBackground");

                BluetoothDevice []array =
                        ((BTAdapter) BluetoothPluginHelper.dispatchStatic(22128, AutoDiscoverTask.this.manager)).btaAutoDiscover();
                return array;
            }
            case 2: {
                BluetoothDevice [] devices = (BluetoothDevice[])params[0];
                // The base AsyncTask handling runs before the logging and the callback.
                super.onPostExecute(devices);

               ((VVLogger) BluetoothPluginHelper.dispatchStatic(142129)).
                        logDebug ("PGAP_BTPLUGIN","AutoDiscoverTask onPostExecute ");
                BluetoothDevice [] checkedDevices = (BluetoothDevice [])BluetoothPluginHelper.dispatchStatic(296872, AutoDiscoverTask.this.manager, devices);

                /* callback to indicate the completion of auto discovery */
                ((BluetoothCallback) BluetoothPluginHelper.dispatchStatic(240029, AutoDiscoverTask.this.manager))
                        .btDiscoveryCb(devices);
                return null;
            }
            // Cases 5 and 6 re-enter through dispatch with a new id, so what they do depends on
            // which case that id's remainder selects.
            case 5:
                return dispatch(192639, (Object) (Void[]) params[0]);
            case 6:
                dispatch(129480, (Object) (BluetoothDevice[]) params[0]);
                return null;
        }
        return null;
    }

    @Override
    public BluetoothDevice[] doInBackground(Void ... params) {
        return (BluetoothDevice [])dispatchImpl(15795, (Object)params);
    }
    @Override
    public void onPostExecute(BluetoothDevice[] devices) {
        dispatchImpl(72640, (Object) devices);
    }

    public Object dispatch(int AspectId, Object... params) {
        return dispatchImpl(AspectId, params);
    }
}
