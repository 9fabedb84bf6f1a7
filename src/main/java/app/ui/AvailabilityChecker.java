package app.ui;

import android.content.Context;

/**
 * Tells whether the services can be used on this device: 0 when they can, else the error code
 * (18 while they are being updated).
 */
public interface AvailabilityChecker {
    int getPlayServicesCode(Context context);
}
