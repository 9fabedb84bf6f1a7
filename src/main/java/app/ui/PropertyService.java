package app.ui;

import com.google.android.gms.measurement.AppMeasurement;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the conditional user properties that were applied, in the order they came. Static case
 * 76 applies one.
 */
public final class PropertyService {
    public final List<AppMeasurement.ConditionalUserProperty> properties = new ArrayList<>();

    public static Object applyProperty(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 76: {
                PropertyService service = (PropertyService) args[0];
                AppMeasurement.ConditionalUserProperty property = (AppMeasurement.ConditionalUserProperty) args[1];
                Preconditions2.checkNotNull(property);
                synchronized (service.properties) {
                    service.properties.add(property);
                }
                return null;
            }
            default:
                return null;
        }
    }
}
