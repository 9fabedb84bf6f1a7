/*
 * Integer id constants referenced by name elsewhere. Each is a compile-time constant inlined into
 * its callers, so changing a value requires recompiling every user.
 */
package app.ui;

public final class LayoutIds8 {
    /**
     * All twenty values are distinct and lie in two runs, 2131165263 to 2131165267 and 2131165321
     * to 2131165335, so no two names share an id.
     */
    public static final int IMAGE_ID_C = 2131165326;
    public static final int IMAGE_ID_E = 2131165325;
    public static final int IMAGE_ID_H = 2131165323;
    public static final int IMAGE_ID_H2 = 2131165331;
    public static final int IMAGE_ID_I = 2131165324;
    public static final int IMAGE_ID_J = 2131165330;
    public static final int IMAGE_ID_K = 2131165321;
    public static final int IMAGE_ID_LC = 2131165267;
    public static final int IMAGE_ID_M = 2131165263;
    public static final int IMAGE_ID_M2 = 2131165334;
    public static final int IMAGE_ID_N = 2131165333;
    public static final int IMAGE_ID_N2 = 2131165266;
    public static final int IMAGE_ID_O = 2131165332;
    public static final int IMAGE_ID_Q = 2131165322;
    public static final int IMAGE_ID_R = 2131165328;
    public static final int IMAGE_ID_S = 2131165265;
    public static final int IMAGE_ID_T = 2131165264;
    public static final int IMAGE_ID_V = 2131165327;
    public static final int IMAGE_ID_Z = 2131165335;
    public static final int IMAGE_ID_D = 2131165329;
}
