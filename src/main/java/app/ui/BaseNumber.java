package app.ui;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * A numeric value node. Subclasses answer the number conversions through dispatch; a number of
 * any size is held by {@link #of(Number)}.
 */
public abstract class BaseNumber extends JsonSchemaNode {

    /** A node for a BigInteger or BigDecimal value. */
    public static BaseNumber of(Number value) {
        return new Big(value);
    }

    private static final class Big extends BaseNumber {
        private final Number value;

        Big(Number value) {
            this.value = value;
        }

        private BigDecimal decimal() {
            return value instanceof BigDecimal ? (BigDecimal) value : new BigDecimal((BigInteger) value);
        }

        @Override
        public Object dispatch(int code, Object... args) {
            switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
                case 53:
                    return value.toString();
                case 54:
                    return value instanceof BigDecimal ? JsonToken.VALUE_NUMBER_FLOAT : JsonToken.VALUE_NUMBER_INT;
                case 66:
                    return decimal().toBigInteger();
                case 69:
                    return decimal();
                case 70:
                    return value.doubleValue();
                case 74:
                    return value.intValue();
                case 75:
                    return value.longValue();
                case 76:
                    return value instanceof BigDecimal ? NumberKind.BIG_DECIMAL : NumberKind.BIG_INTEGER;
                case 77:
                    return value;
                default:
                    return super.dispatch(code, args);
            }
        }

        @Override
        public void serialize(JsonGenerator generator, SerializerContext context)
                throws IOException, JsonProcessingException {
            if (value instanceof BigDecimal) {
                generator.writeNumber((BigDecimal) value);
            } else {
                generator.writeBigInteger((BigInteger) value);
            }
        }

        @Override
        public boolean equals(Object other) {
            return other == this || (other instanceof Big && value.equals(((Big) other).value));
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }
    }
}
