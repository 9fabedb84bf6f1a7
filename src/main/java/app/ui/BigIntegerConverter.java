package app.ui;

import java.math.BigInteger;

/**
 * Reads a BigInteger map key.
 */
public final class BigIntegerConverter extends BaseConverter {

    public BigIntegerConverter() {
        super(BigInteger.class);
    }

    @Override
    public Object parse(String key, DeserializerContext context) throws Exception {
        return new BigInteger(key);
    }
}
