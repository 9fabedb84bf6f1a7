package app.ui;

import java.math.BigDecimal;

/**
 * Reads a BigDecimal map key.
 */
public final class BigDecimalConverter extends BaseConverter {

    public BigDecimalConverter() {
        super(BigDecimal.class);
    }

    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        return new BigDecimal(key);
    }
}
