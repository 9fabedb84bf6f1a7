/*
 * Keeps one static SerialWriter: one case of handle installs it, and another passes a message to
 * it.
 */
package app.ui;

/**
 * Holds a global writer for serial output.
 */
public final class GlobalLogger {

    public static SerialWriter serialLogger;

    public static Object handle(int messageType, Object... args) {
        switch (messageType % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 0x4:
                serialLogger = (SerialWriter) args[0];
                return null;
            case 0x3: {
                String msg = (String) args[0];
                SerialWriter l = serialLogger;
                // The field is copied to a local first; until a writer is installed, messages are
                // dropped silently.
                if (l != null) {
                    l.writeSerialOutput(msg);
                }
                return null;
            }
        }
        return null;
    }
}
