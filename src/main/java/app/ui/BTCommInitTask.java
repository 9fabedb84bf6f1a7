package app.ui;

import android.os.AsyncTask;

/**
 * Background step of the simulated Bluetooth initialization: it connects with the stored RF
 * head through the connector, which checks the QR code first.
 */
public class BTCommInitTask extends AsyncTask<Void, Void, Void> {
    public final RFHeadConnector owner;

    /**
     * The accessor is not used.
     */
    public BTCommInitTask(RFHeadConnector owner, TaskAccessor accessor) {
        this.owner = owner;
    }

    @Override
    public Void doInBackground(Void... params) {
        AppLogger2.logger.logDebug((String) RFHeadConnector.resolveStatic(167385), "BTCommInitThread started");
        // Case 2 of the connector: QR code check, then the connect task.
        owner.dispatch(66320);
        return null;
    }
}
