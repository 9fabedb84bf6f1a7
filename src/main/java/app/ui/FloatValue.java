/*
 * Holds a floating-point value as a CommandPacket of DataType.FLOAT_TYPE and can encode it as
 * little-endian bytes. The constructor chosen fixes size at 4 for a float or 8 for a double. The
 * encoding case in dispatchValue writes exactly that many bytes, and other reduced ids fall
 * through to the superclass dispatch.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FloatValue extends CommandPacket {
    /**
     * Stored as a double even for floats. Widening a float to double is exact, so the narrowing
     * cast during encoding gives back the original float.
     */
    public final double value;
    public final int size;

    public FloatValue(@NonNull ShortValueHolder holder, float value) {
        super(holder, DataType.FLOAT_TYPE);
        this.value = (double) value;
        size = 4;
    }

    public FloatValue(@NonNull ShortValueHolder holder, double value) {
        super(holder, DataType.FLOAT_TYPE);
        this.value = value;
        size = 8;
    }

    private Object dispatchValue(int operationId, Object... args) throws UnsupportedEncodingException {
        Object returnValue;
        int reducedId = operationId % (0xb0918c43 ^ XorShiftRandom.nextInt());
        switch (reducedId) {
            case 2: {// value as little-endian bytes
                ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
                // size decides the width: a double writes 8 bytes, a float 4, each with the
                // lowest-order byte first.
                if (size == 8) {
                    buffer.putDouble(value);
                } else {
                    buffer.putFloat((float) value);
                }
                returnValue = buffer.array();
                break;
            }
            default: {
                // The already reduced id, not the original operationId, is handed to the
                // superclass.
                returnValue =  super.dispatch(reducedId, args);
                break;
            }
        }
        return returnValue;
    }

    @Override
    public Object dispatch(int operationId, Object... args) throws UnsupportedEncodingException {
        return dispatchValue(operationId, args);
    }
}
