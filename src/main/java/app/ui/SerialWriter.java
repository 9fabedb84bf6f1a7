package app.ui;

/**
 * Receives text for the serial output.
 */
public interface SerialWriter {

    void writeSerialOutput(String serialOutput);
}
