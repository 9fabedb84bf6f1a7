package app.ui;

import android.os.Bundle;

/**
 * Event side of the measurement service: logs events and sets user properties by handing them
 * to the service client. Case 10 logs an event at the current time.
 */
public class ConfigHolder2 extends InitializableComponent {

    public boolean optedOut;

    public ConfigHolder2(ComponentContext componentContext) {
        super(componentContext);
    }

    public AppLogger getServices() {
        return getLogger();
    }

    public void logEvent(String origin, String name, Bundle params) {
        logEvent(origin, name, getClock().currentTimeMillis(), params);
    }

    public void logEvent(String origin, String name, long timestamp, Bundle params) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        // Case 27: the service client.
        ((MeasurementServiceClient) dispatch(69503)).logEvent(
                new BlobRef(name, new EventParams(copy), origin, timestamp), null);
    }

    /**
     * A null value is not sent: a property is only ever stored with a value.
     */
    public void setProperty(String origin, String name, Object value, long timestamp) {
        if (value == null) {
            return;
        }
        ((MeasurementServiceClient) dispatch(69503)).storeUserAttribute(
                new ChunkInfo(new TaggedPayload(getContext().getPackageName(), origin, name, timestamp, value)));
    }

    @Override
    public Object dispatch(int code, Object... args) {
        int key = code % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (key) {
            case 10:
                logEvent((String) args[0], (String) args[1], (Bundle) args[2]);
                return null;
            default:
                return super.dispatch(key, args);
        }
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }
}
