package app.ui;

/**
 * Reads an Integer map key.
 */
public final class IntegerConverter extends BaseConverter {

    public IntegerConverter() {
        super(Integer.class);
    }

    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        return parseInt(key);
    }
}
