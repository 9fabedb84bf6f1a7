/*
 * Six integer id constants inlined into callers at compile time, so changing a value requires
 * recompiling every user.
 */
package app.ui;

public final class ResourceIds53 {
    public static final int IMAGE_ID_C = 2131427383;
    public static final int IMAGE_ID_K = 2131427384;
    public static final int IMAGE_ID_M = 2131427370;
    public static final int IMAGE_ID_N = 2131427379;
    public static final int IMAGE_ID_S = 2131427378;
    public static final int IMAGE_ID_T = 2131427371;
}
