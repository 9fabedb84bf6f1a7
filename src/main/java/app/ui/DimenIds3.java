/*
 * Five dimension resource IDs. DIMEN_MIN and DIMEN_MAX are assigned in a static block, so unlike
 * the other three they are not compile-time constants and callers read them when the class loads.
 */
package app.ui;

public final class DimenIds3 {
    public static final int DIMEN_LARGE = 0x7f050003;
    public static final int DIMEN_MEDIUM = 0x7f050002;
    public static final int DIMEN_SMALL = 0x7f050001;
    public static final int DIMEN_MIN;
    public static final int DIMEN_MAX;

    static {
        DIMEN_MIN = 0x7f050000;
        DIMEN_MAX = 0x7f050004;
    }
}
