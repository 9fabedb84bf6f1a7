/*
 * Stand-in for the push SDK's location manager: the stand-in sends no location anywhere, so
 * location updates are always off.
 */
package com.urbanairship.location;

public class UALocationManager {

    public boolean isLocationUpdatesEnabled() {
        return false;
    }
}
