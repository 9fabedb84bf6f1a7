package gi;

/**
 * Key of one group of gX's hidden names. The names stay hidden: nothing here decodes them, so the
 * value only has to be a stable int.
 */
public final class BaseKey {

    private BaseKey() {
    }

    public static int value() {
        return 0;
    }
}
