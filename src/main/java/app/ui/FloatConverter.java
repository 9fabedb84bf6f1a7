package app.ui;

/**
 * Reads a Float map key.
 */
public final class FloatConverter extends BaseConverter {

    public FloatConverter() {
        super(Float.class);
    }

    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        return (float) Double.parseDouble(key);
    }
}
