package app.ui;

/**
 * A device that a finder returns for a serial number.
 */
public class Device {

    public final String serialNumber;

    public Device(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
