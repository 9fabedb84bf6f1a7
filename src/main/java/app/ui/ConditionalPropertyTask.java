/*
 * Runnable that hands one conditional user property to a PropertyService. run() calls the internal
 * selector method, and its matching case passes the stored service and property to
 * PropertyService.applyProperty. Both fields are final and set once in the constructor, so each
 * task carries exactly one property.
 */
package app.ui;

import com.google.android.gms.measurement.AppMeasurement;

public final class ConditionalPropertyTask implements Runnable {
    public final PropertyService service;

    private Object runTask(int id, Object... args) {
        switch (id % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2626:
                PropertyService.applyProperty(208504, this.service, this.property);
                return null;
            default:
                return null;
        }
    }

    public final AppMeasurement.ConditionalUserProperty property;

    public ConditionalPropertyTask(PropertyService service, AppMeasurement.ConditionalUserProperty property) {
        this.service = service;
        this.property = property;
    }

    @Override
    public final void run() {
        runTask(119472, new Object[0]);
    }

    public Object dispatch(int id, Object... args) {
        return runTask(id, args);
    }
}
