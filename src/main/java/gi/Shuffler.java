package gi;

/**
 * Int and text helper of gX's name lookups. The text helpers give their text back as it is: they
 * decode nothing, so gX's hidden names stay unresolved (an empty name fails at run time).
 */
public final class Shuffler {

    private Shuffler() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    public static String decode(String text, short... keys) {
        return text;
    }

    public static String unmask(String text, short... keys) {
        return text;
    }

}
