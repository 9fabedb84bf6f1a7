package app.ui;

/**
 * Trace of the network exchanges, sent to the serial output writer once one is installed. Messages
 * are dropped while none is set.
 */
public final class HttpTrace {

    public static SerialWriter traceWriter;

    public static void append(String message) {
        dispatch(262117, message);
    }

    public static Object enable(int code, SerialWriter writer) {
        return dispatch(code, writer);
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3: {
                // Read once into a local, so a reset between the check and the call is harmless.
                SerialWriter writer = traceWriter;
                if (writer != null) {
                    writer.writeSerialOutput((String) args[0]);
                }
                return null;
            }
            case 4: {
                // A label followed by the bytes in hexadecimal, on one line.
                String label = (String) args[0];
                byte[] data = (byte[]) args[1];
                dispatch(262117, label + NetworkAdapter.getHexString(data) + "\n");
                return null;
            }
            case 5:
                traceWriter = (SerialWriter) args[0];
                return null;
            default:
                return null;
        }
    }
}
