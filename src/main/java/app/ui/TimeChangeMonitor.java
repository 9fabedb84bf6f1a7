/*
 * Keeps a boolean is24Hour in step with a settings source and listens for system time broadcasts
 * while registered. A coded dispatch holds four actions: unregister the receiver, re-read the
 * setting and call the host when it changed, re-read the setting and return 2 or 1, and register a
 * receiver for time-set, time-zone and minute-tick broadcasts.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

@VisibleForTesting
public final class TimeChangeMonitor {
    public BroadcastReceiver timeChangeReceiver;
    public boolean is24Hour;
    public IntentFilter filter;
    public final HostDelegate host;
    public SettingsSource settings;

    public TimeChangeMonitor(@NonNull HostDelegate host, SettingsSource settings) {
        this.host = host;
        this.settings = settings;
        // The flag is read once here; later changes are seen only when one of the re-read actions
        // runs.
        this.is24Hour = ((Boolean) settings.dispatch(31581)).booleanValue();
    }

    // Maps an encoded call code to the member it stands for.
    public Object dispatch(int i, Object... objArr) {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                if (this.timeChangeReceiver != null) {
                    ((ContextProvider) this.host).context.unregisterReceiver(this.timeChangeReceiver);
                    // Clearing the field makes a later unregister a no-op rather than a second
                    // unregisterReceiver call.
                    this.timeChangeReceiver = null;
                    return null;
                }
                return null;
            case 2:
                boolean z = ((Boolean) this.settings.dispatch(41055)).booleanValue();
                // The host is called only on a real change, so repeated broadcasts with the same
                // setting do nothing.
                if (z != this.is24Hour) {
                    this.is24Hour = z;
                    ((Boolean) this.host.dispatch(157902)).booleanValue();
                    return null;
                }
                return null;
            case 3:
                this.is24Hour = ((Boolean) this.settings.dispatch(277905)).booleanValue();
                // Returns 2 when the refreshed flag is true and 1 when it is false.
                return Integer.valueOf(this.is24Hour ? 2 : 1);
            case 4:
                dispatch(104215);
                if (this.timeChangeReceiver == null) {
                    // The receiver and filter are created lazily and reused on later
                    // registrations.
                    this.timeChangeReceiver = new TimeChangeReceiver(this);
                }
                if (this.filter == null) {
                    this.filter = new IntentFilter();
                    this.filter.addAction("android.intent.action.TIME_SET");
                    this.filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    this.filter.addAction("android.intent.action.TIME_TICK");
                }
                ((ContextProvider) this.host).context.registerReceiver(this.timeChangeReceiver, this.filter);
                return null;
            default:
                return null;
        }
    }
}
