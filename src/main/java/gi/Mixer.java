package gi;

/**
 * Int and text helper of gX's name lookups. The text helpers give their text back as it is: they
 * decode nothing, so gX's hidden names stay unresolved (an empty name fails at run time).
 */
public final class Mixer {

    private Mixer() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    public static int mix(int a, int b) {
        return a ^ b;
    }

    /** Joins the two halves of a rotated word. */
    public static int merge(int high, int low) {
        return high | low;
    }

    public static String decode(String text, short... keys) {
        return text;
    }

}
