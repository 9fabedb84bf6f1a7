package app.ui;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Relays trace records: events that the app reports with their argument values, and the trace
 * bytes that the RF head sends. Each record is appended to a trace file in the app's files
 * directory once the relay is initialized.
 */
public final class SessionManager {

    public static final String TRACE_FILE_NAME = "traces.bin";

    public static SessionManager instance;

    public File traceFile;
    public String deviceId;
    public boolean enabled;
    public BigInteger sessionKey;

    private SessionManager() {
    }

    public static Object getInstance(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 6:
                synchronized (SessionManager.class) {
                    if (instance == null) {
                        instance = new SessionManager();
                    }
                    return instance;
                }
            default:
                return null;
        }
    }

    public Object invoke(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 2:
                return initialize((Context) args[0], (String) args[1], (Boolean) args[2], (BigInteger) args[3]);
            case 3:
                return sendTrace((ShortValueSource) args[0], (CommandPacket[]) args[1]);
            case 4:
                return relayTraces((byte[]) args[0]);
            default:
                return null;
        }
    }

    // Fails without a context; the record file lies in the context's files directory.
    private synchronized boolean initialize(Context context, String deviceId, boolean enabled, BigInteger sessionKey) {
        if (context == null) {
            return false;
        }
        this.traceFile = new File(context.getFilesDir(), TRACE_FILE_NAME);
        this.deviceId = deviceId;
        this.enabled = enabled;
        this.sessionKey = sessionKey;
        return true;
    }

    /**
     * One record: event id, argument count, then each argument as its serialized packet.
     */
    private boolean sendTrace(ShortValueSource event, CommandPacket[] arguments) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer head = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN);
        head.putShort(event.getValue());
        head.putShort((short) arguments.length);
        out.write(head.array(), 0, 4);
        try {
            for (CommandPacket argument : arguments) {
                byte[] bytes = (byte[]) argument.dispatch(1);
                out.write(bytes, 0, bytes.length);
            }
        } catch (UnsupportedEncodingException e) {
            return false;
        }
        return append(out.toByteArray());
    }

    private boolean relayTraces(byte[] traces) {
        return traces != null && append(traces);
    }

    // Nothing is written before initialization or while the relay is disabled.
    private synchronized boolean append(byte[] record) {
        if (traceFile == null || !enabled) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(traceFile, true)) {
            out.write(record);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
