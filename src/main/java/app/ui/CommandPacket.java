package app.ui;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base for packets serialized little-endian as command value, payload code, body length and body.
 */
public abstract class CommandPacket {

    public CommandPacket(@NonNull ShortValueHolder command, @NonNull DataType payload) {
        super();
        this.command = command;
        this.payload = payload;
    }

    /**
     * Operation 1 serializes the packet; the body bytes come from {@code dispatch(2)}, which each
     * value type answers.
     */
    public Object dispatch(int i, Object... args) throws UnsupportedEncodingException {
        switch (i % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
        case 1:
            byte[] bytes = (byte[]) dispatch(2);
            ByteBuffer buf = ByteBuffer.allocate(3 * 2 + bytes.length).order(
                ByteOrder.LITTLE_ENDIAN);
            buf.putShort(command.getValue());
            buf.putShort(payload.code);
            buf.putShort((short) bytes.length);
            buf.put(bytes);
            return buf.array();
        }
        return null;
    }

    public final ShortValueHolder command;

    public final DataType payload;

}
