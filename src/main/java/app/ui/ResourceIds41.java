/*
 * Holds 36 compile-time int resource identifiers, each with a distinct value. They are static
 * final primitives, so callers compile the values in directly, and changing one here means
 * recompiling the code that uses it. The values lie between 2131427328 and 2131427388 with gaps.
 * Their order in the class does not follow their numeric order.
 */
package app.ui;

public final class ResourceIds41 {
  public static final int RES_ID_A = 2131427386;
  public static final int RES_ID_B = 2131427349;
  public static final int RES_ID_C = 2131427338;
  public static final int RES_ID_C_LOWER = 2131427332;
  public static final int RES_ID_D = 2131427353;
  public static final int RES_ID_D_LOWER = 2131427341;
  public static final int RES_ID_E = 2131427337;
  public static final int RES_ID_F_LOWER = 2131427348;
  public static final int RES_ID_G = 2131427352;
  public static final int RES_ID_H = 2131427335;
  public static final int RES_ID_H_LOWER = 2131427343;
  public static final int RES_ID_I = 2131427378;
  public static final int RES_ID_I_LOWER = 2131427336;
  public static final int RES_ID_J_LOWER = 2131427342;
  public static final int RES_ID_K = 2131427333;
  public static final int RES_ID_K_LOWER = 2131427383;
  /**
   * Holds the lowest value in the class.
   */
  public static final int RES_ID_M = 2131427328;
  public static final int RES_ID_M_LOWER = 2131427346;
  public static final int RES_ID_N = 2131427345;
  public static final int RES_ID_N_LOWER = 2131427331;
  public static final int RES_ID_O = 2131427344;
  public static final int RES_ID_P = 2131427384;
  public static final int RES_ID_P_LOWER = 2131427370;
  public static final int RES_ID_Q = 2131427379;
  public static final int RES_ID_Q_LOWER = 2131427334;
  public static final int RES_ID_R = 2131427340;
  public static final int RES_ID_R_LOWER = 2131427371;
  public static final int RES_ID_S_LOWER = 2131427330;
  public static final int RES_ID_T_LOWER = 2131427329;
  public static final int RES_ID_U = 2131427387;
  public static final int RES_ID_V_LOWER = 2131427339;
  public static final int RES_ID_W = 2131427385;
  public static final int RES_ID_W_LOWER = 2131427351;
  public static final int RES_ID_X = 2131427350;
  public static final int RES_ID_Y = 2131427388;
  public static final int RES_ID_Z_LOWER = 2131427347;
}
