package app.ui;

/**
 * Reads a Double map key.
 */
public final class DoubleConverter extends BaseConverter {

    public DoubleConverter() {
        super(Double.class);
    }

    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        return Double.parseDouble(key);
    }
}
