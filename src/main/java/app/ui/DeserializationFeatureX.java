package app.ui;

/**
 * On/off features of deserialization. Each feature owns one bit of a context's feature flags.
 */
public enum DeserializationFeatureX {
    USE_BIG_DECIMAL_FOR_FLOATS,
    USE_BIG_INTEGER_FOR_INTS,
    ACCEPT_SINGLE_VALUE_AS_ARRAY,
    ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
    CAN_OVERRIDE_ACCESS_MODIFIERS;

    public Object dispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 1068:
                // The feature's bit in the flags.
                return 1 << ordinal();
            default:
                return null;
        }
    }
}
