package app.ui;

/**
 * Looks up a device by its serial number; null when this finder doesn't know it.
 */
public interface DeviceFinder {

    Device find(String sn);

    Object invoke(int methodIndex, Object... args);
}
