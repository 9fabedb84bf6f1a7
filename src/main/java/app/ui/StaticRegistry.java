package app.ui;

/**
 * Shared constant values, picked by code: 65 gives the empty array of extra deserializer sources.
 */
public final class StaticRegistry {
    public static final TypeResolver2[] NO_DESERIALIZERS = new TypeResolver2[0];

    public static Object lookup(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 65:
                return NO_DESERIALIZERS;
            default:
                return null;
        }
    }
}
