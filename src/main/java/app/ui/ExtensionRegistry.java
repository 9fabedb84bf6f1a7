package app.ui;

/**
 * The extensions a parse may resolve. staticDispatch 8 gives the shared empty registry, which
 * knows none, so every extension field is kept as an unknown field.
 */
public class ExtensionRegistry {
    private static final ExtensionRegistry EMPTY = new ExtensionRegistry();

    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 8:
                return EMPTY;
        }
        return null;
    }
}
