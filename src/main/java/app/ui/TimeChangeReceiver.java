package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Tells its monitor about a time, time zone or minute change, so it checks the setting again.
 */
public class TimeChangeReceiver extends BroadcastReceiver {

    public final TimeChangeMonitor monitor;

    public TimeChangeReceiver(TimeChangeMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Case 2 of the monitor compares the setting with the last one and tells the host.
        monitor.dispatch(66320);
    }
}
