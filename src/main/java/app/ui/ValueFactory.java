package app.ui;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Creates the nodes of a JSON tree, one coded entry per node kind.
 */
public class ValueFactory {
    public static final ValueFactory INSTANCE = new ValueFactory();

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1:
                return new EmbeddedValueNode(args[0]);
            case 2:
                return new SchemaArrayNode();
            case 5:
                return BooleanValueNode.valueOf((Boolean) args[0]);
            case 6:
                return NullValue.INSTANCE;
            case 8:
                return DoubleValue.create(25266, args[0]);
            case 10:
                return IntValueNode.valueOf(25267, args[0]);
            case 11:
                return LongValue.create(25266, args[0]);
            case 12:
                return BaseNumber.of((BigDecimal) args[0]);
            case 13:
                return BaseNumber.of((BigInteger) args[0]);
            case 21:
                return new SchemaNode();
            case 22:
                return args[0] == null ? NullValue.INSTANCE : new TextValueNode((String) args[0]);
            default:
                return null;
        }
    }
}
