/*
 * Records the device's current UTC offset in minutes and a lowercase language-country tag, and
 * checks once whether the Play services package is installed, caching the answer. Every public
 * getter and each case goes through dispatch, which reduces the code to a key and runs the
 * matching case. Keys not handled here fall through to BaseComponent.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Holds the device's time zone offset and locale tag, and whether Google Play services
 * is installed.
 */
public final class DeviceEnvironment extends BaseComponent {
    /**
     * Null until the package check first runs; after that it holds the cached answer and is never
     * re-read from PackageManager.
     */
    public Boolean playServicesAvailable;
    public String localeTag;
    /**
     * Includes daylight saving, so it changes with the season; only refreshed when case 27 runs.
     */
    public long timeZoneOffsetMinutes;

    public DeviceEnvironment(ComponentContext parent) {
        super(parent);
    }

    private Object dispatchLocal(int n, Object... args) {
        // The key is the remainder of n against a value mixed with XorShiftRandom.nextInt().
        int key = n % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 1:
                // Dispatches another code on this object first, then returns the field that case
                // 27 fills.
                this.dispatch(255823);
                return timeZoneOffsetMinutes;
            case 2:
                this.dispatch(88449);
                return localeTag;
            case 27:
                Calendar calendar = Calendar.getInstance();
                // Sums zone and DST offsets in milliseconds and truncates to minutes, e.g. 3600000
                // + 3600000 = 7200000 ms gives 120.
                timeZoneOffsetMinutes = TimeUnit.MINUTES
                        .convert(calendar.get(Calendar.ZONE_OFFSET)
                                + calendar.get(Calendar.DST_OFFSET),
                                TimeUnit.MILLISECONDS);
                Locale locale = Locale.getDefault();
                String string1 = locale.getLanguage().toLowerCase(Locale.ENGLISH);
                String string2 = locale.getCountry().toLowerCase(Locale.ENGLISH);
                // The capacity is sized for language, dash and country; a Locale of en_US yields
                // "en-us", and an empty country yields "en-".
                localeTag = new StringBuilder(1 + String.valueOf(string1).length()
                        + String.valueOf(string2).length())
                        .append(string1)
                        .append("-")
                        .append(string2).toString();
                return false;
            case 3:
                Context context = (Context) args[0];
                if (this.playServicesAvailable == null) {
                    this.getMainLooperCheck();
                    // Set to false before the lookup so a null PackageManager or a missing package
                    // both leave the cached answer false.
                    this.playServicesAvailable = false;
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        if (packageManager != null) {
                            // Only the absence of the package matters here; the returned
                            // PackageInfo is discarded and NameNotFoundException is the signal.
                            packageManager.getPackageInfo("com.google.android.gms", 128);
                            this.playServicesAvailable = true;
                        }
                    } catch (PackageManager.NameNotFoundException ex) {
                        // Not installed; playServicesAvailable stays false.
                    }
                }
                return playServicesAvailable.booleanValue();
            case 31:
                super.dispatch(53717);
                return null;
            case 32:
                super.dispatch(296884);
                return null;
            case 33:
                super.dispatch(53719);
                return null;
            case 34:
                super.dispatch(186356);
                return null;
            case 38:
                return super.dispatch(296890);
            case 36:
                return super.dispatch(18984);
            case 1005:
                // Calls the superclass getter directly; calling this class's override would route
                // back through dispatch.
                return super.getScheduler();
            case 37:
                return super.dispatch(217939);
            case 35:
                return super.dispatch(265307);
            case 1427:
                return super.getContext();
            case 267:
                return super.getClock();
            case 505:
                return super.getLogger();
            case 39:
                return super.dispatch(277943);
            case 2494:
                return super.getMainLooperCheck();
        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return dispatchLocal(n, args);
    }

    @Override
    public final TaskScheduler getScheduler() {
        return (TaskScheduler) dispatch(149431);
    }

    @Override
    public final Clock getClock() {
        return (Clock) dispatch(287645);
    }

    @Override
    public final Context getContext() {
        return (Context) dispatch(291963);
    }

    @Override
    public final AppLogger getLogger() {
        return (AppLogger) dispatch(120509);
    }

    @Override
    public final MainLooperCheck getMainLooperCheck() {
        return (MainLooperCheck) dispatch(166710);
    }
}
