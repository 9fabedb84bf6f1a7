/*
 * Wraps one int as an immutable numeric node, with shared instances for small values built once
 * when the class loads. Most behaviour runs through dispatchNode, which computes a variant from
 * the operation code and a value from XorShiftRandom. Each matching case converts, compares,
 * formats or writes the int, and any other variant goes to the superclass dispatch. equals,
 * hashCode and serialize are thin wrappers that pass a fixed operation code into dispatchNode, and
 * any Throwable raised inside is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;

public final class IntValueNode extends BaseNumber {
    /**
     * Set once in the constructor; every conversion and comparison below reads only this field.
     */
    public final int value;

    public static final int MIN_CACHED = -1;
    public static final int MAX_CACHED = 10;
    /**
     * Holds one node per value from MIN_CACHED to MAX_CACHED, indexed by value minus MIN_CACHED.
     */
    public static final IntValueNode[] CACHE;

    static {
        // Inclusive span: 10 - (-1) + 1 = 12 slots, so index 0 holds -1 and index 11 holds 10.
        int range = MAX_CACHED - MIN_CACHED + 1;
        CACHE = new IntValueNode[range];
        for (int i = 0; i < range; i++) {
            CACHE[i] = new IntValueNode(MIN_CACHED + i);
        }
    }

    public IntValueNode(int value) {
        this.value = value;
    }

    private Object dispatchNode(int operation, Object... args) {
        try {
            Object result = null;
            // The divisor mixes a constant with XorShiftRandom.nextInt(), so which case runs
            // depends on that call's result as well as on operation.
            int variant = operation % (0xb0918c43 ^ XorShiftRandom.nextInt());
            switch (variant) {
                case 46:
                    {
                        ((Boolean) args[0]).booleanValue();
                        // args[0] must be a Boolean or the cast above throws; the result still
                        // depends only on value, true for any nonzero int.
                        result = value != 0;
                        break;
                    }
                case 53:
                    result = (String) NumberFormatter.formatNumber(186335, value);
                    break;
                case 54:
                    result = JsonToken.VALUE_NUMBER_INT;
                    break;
                case 66:
                    result = BigInteger.valueOf(value);
                    break;
                case 69:
                    result = BigDecimal.valueOf(value);
                    break;
                case 70:
                    result = (double) value;
                    break;
                case 74:
                    result = value;
                    break;
                case 75:
                    result = (long) value;
                    break;
                case 76:
                    result = NumberKind.INT;
                    break;
                case 77:
                    result = value;
                    break;
                case 100:
                    result = true;
                    break;
                case 101:
                    result = true;
                    break;
                case 1248:
                    {
                        // Equality holds for the same reference, or for another IntValueNode with
                        // an equal value; null or any other class gives false.
                        Object other = args[0];
                        boolean equal = true;
                        if (other != this) {
                            if (other == null) {
                                equal = false;
                            } else if (other.getClass() != getClass()) {
                                equal = false;
                            } else if (((IntValueNode) other).value != value) {
                                equal = false;
                            }
                        }
                        result = equal;
                        break;
                    }
                case 1772:
                    result = value;
                    break;
                case 2988:
                    {
                        // Writes the int through the generator and leaves result null, so
                        // serialize gets nothing back.
                        JsonGenerator jgen = (JsonGenerator) args[0];
                        SerializerContext ctxt = (SerializerContext) args[1];
                        jgen.writeInt(value);
                        break;
                    }
                default:
                    result = super.dispatch(variant, args);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this line be
            // written as a throw, so checked exceptions such as IOException from the generator
            // leave unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public static Object valueOf(int operation, Object... args) {
        switch (operation % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 3:
                int value = ((Integer) args[0]).intValue();
                // Values in the cached range reuse a shared node, e.g. 5 returns CACHE[6], while
                // 11 or -2 get a fresh node; any variant other than 3 returns null rather than a
                // node.
                return (value <= MAX_CACHED && value >= MIN_CACHED)
                    ? CACHE[value - MIN_CACHED]
                    : new IntValueNode(value);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return dispatchNode(operation, args);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean) dispatchNode(0x34bb8, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatchNode(0x397c8);
    }

    @Override
    public final void serialize(JsonGenerator jgen, SerializerContext ctxt)
        throws IOException, JsonProcessingException {
        dispatchNode(0x49f96, jgen, ctxt);
    }

    // Rethrows checked exceptions from the generator without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
