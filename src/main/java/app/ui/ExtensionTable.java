package app.ui;

/**
 * The extensions that a lazily parsed field resolves when it is finally parsed. invokeStatic 7
 * gives the shared empty table, which knows none.
 */
public class ExtensionTable extends ExtensionRegistry {
    private static final ExtensionTable EMPTY = new ExtensionTable();

    public static Object invokeStatic(int code, Object... args) {
        switch (code % (0xb0918c43 ^ XorShiftRandom.nextInt())) {
            case 7:
                return EMPTY;
        }
        return null;
    }
}
