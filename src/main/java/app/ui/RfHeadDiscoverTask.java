/*
 * Background task that reads a pipe-separated device list from DefaultValues and reports it
 * through the owner's BTPlugin. When the split yields entries, it waits five seconds, sends a
 * no-devices-found error result and waits five seconds more. Unless the task was cancelled, it
 * then sends the device list as a JSONArray through the plugin's callback context. Log tags come
 * from RFHeadConnector.resolveStatic.
 */
package app.ui;

import android.os.AsyncTask;

import com.pririrex.BTPlugin.BTPlugin;
import com.pririrex.bluetoothadapter.BTAdapter;

import org.json.JSONArray;

public class RfHeadDiscoverTask extends AsyncTask<Void, Void, Void> {

    public final RFHeadConnector owner;

    public RfHeadDiscoverTask(RFHeadConnector owner) {
        this.owner = owner;
    }

    @Override
    public Void doInBackground(Void... voids) {
        AppLogger2.logger.logDebug((String) RFHeadConnector.resolveStatic(167385), "RFHeadDiscoverThread started");
        String btAvailableDevices = (String) DefaultValues.defaultValue(75799, "BtDevices");
        // The limit -1 keeps trailing empty entries, so "a|" splits into two entries.
        String[] deviceArray = btAvailableDevices.split("\\|", -1);

        AppLogger2.logger.logDebug((String) RFHeadConnector.resolveStatic(167385), "BT Discovery Number of Devices passed : " + deviceArray.length);

        if (deviceArray.length != 0) {
            AppLogger2.logger.logInfo((String) RFHeadConnector.resolveStatic(167385), "Simulating RF Head Power Off");
            try {
                // An interrupt is only logged, so the task goes on to the next step early instead
                // of stopping.
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                AppLogger2.logger.logError((String) RFHeadConnector.resolveStatic(167385), "Exception in Thread " + e.toString());
            }
            ((BTPlugin) RFHeadConnector.resolveStatic(151596, owner)).sendPluginResult(false, BTAdapter.BTResultCodes.BT_ERROR_NO_DEVICES_FOUND.getValue());
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                AppLogger2.logger.logError((String) RFHeadConnector.resolveStatic(167385), "Exception in Thread " + e.toString());
            }
            // Cancellation is checked only here, so a cancelled task has still sent the error
            // result by this point.
            if (!isCancelled()) {
                AppLogger2.logger.logDebug((String) RFHeadConnector.resolveStatic(167385), "Send device list to the UI");
                // The owner converts the raw device strings into the JSONArray that is returned to
                // the plugin's caller.
                JSONArray jsonArray = (JSONArray) RFHeadConnector.resolveStatic(240021, owner, deviceArray);
                ((BTPlugin) RFHeadConnector.resolveStatic(151596, owner)).getCallbackContext().success(jsonArray);
            }
        } else {
            ((BTPlugin) RFHeadConnector.resolveStatic(151596, owner)).sendPluginResult(false, BTAdapter.BTResultCodes.BT_ERROR_NO_DEVICES_FOUND.getValue());
        }
        return null;
    }

    @Override
    public void onPostExecute(Void v) {
        super.onPostExecute(v);
        AppLogger2.logger.logDebug((String) RFHeadConnector.resolveStatic(167385), "In PostExecute for the RFHeadDiscoverThread");
    }
}
