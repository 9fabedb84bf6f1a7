package app.ui;

/**
 * Plain int arithmetic used by the index codecs and name tables.
 */
public final class IntOps {

    private IntOps() {
    }

    public static int add(int a, int b) {
        return a + b;
    }

    /** Turns a negative remainder into the positive one of the same class. */
    public static int adjust(int remainder, int modulus) {
        return remainder + modulus;
    }

    public static int reduce(int value, int modulus) {
        return value % modulus;
    }

    public static int mix(int a, int b) {
        return a ^ b;
    }

    public static int combine(int a, int b) {
        return a + b;
    }

    public static int blend(int a, int b) {
        return a ^ b;
    }
}
