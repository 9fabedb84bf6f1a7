/*
 * Groups 21 named int constants. Each is a static final compile-time constant, so javac copies the
 * value into the code that uses it.
 */
package app.ui;

/**
 * Because the values are inlined, changing one takes effect only after recompiling the classes
 * that read it.
 */
public final class DimenIds6 {
    public static final int DIMEN_C = 2131689498;
    public static final int DIMEN_E = 2131689497;
    public static final int DIMEN_H = 2131689483;
    public static final int DIMEN_K = 2131689481;
    public static final int DIMEN_M = 2131689476;
    public static final int DIMEN_N = 2131689506;
    public static final int DIMEN_O = 2131689504;
    public static final int DIMEN_R = 2131689500;
    public static final int DIMEN_c = 2131689480;
    public static final int DIMEN_d = 2131689501;
    public static final int DIMEN_f = 2131689555;
    public static final int DIMEN_h = 2131689503;
    public static final int DIMEN_i = 2131689496;
    public static final int DIMEN_j = 2131689502;
    public static final int DIMEN_m = 2131689537;
    public static final int DIMEN_n = 2131689479;
    public static final int DIMEN_q = 2131689482;
    public static final int DIMEN_s = 2131689478;
    public static final int DIMEN_t = 2131689477;
    public static final int DIMEN_v = 2131689499;
    public static final int DIMEN_z = 2131689554;
}
