package app.ui;

/**
 * Reads a Byte map key; a number outside -128..255 is an overflow.
 */
public final class ByteConverter extends BaseConverter {

    public ByteConverter() {
        super(Byte.class);
    }

    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        int value = parseInt(key);
        // Values up to 255 are taken as unsigned bytes, as they are written.
        if (value < Byte.MIN_VALUE || value > 255) {
            throw context.createConflictError(targetType, key, "overflow, value can not be represented as 8-bit value");
        }
        return (byte) value;
    }
}
