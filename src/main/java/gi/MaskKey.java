package gi;

/**
 * Key of one group of gX's hidden names. The names stay hidden: nothing here decodes them, so the
 * value only has to be a stable int.
 */
public final class MaskKey {

    private MaskKey() {
    }

    public static int value() {
        return 0;
    }
}
