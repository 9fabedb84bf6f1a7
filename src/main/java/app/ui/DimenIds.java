package app.ui;

/**
 * Groups integer constants under DIMEN_ names; the class holds no state or behaviour beyond these
 * values.
 */
public final class DimenIds {

	/**
	 * As static final int fields set from literals, these are compile-time constants copied into
	 * each class that reads them. A changed value reaches a caller only when that caller is
	 * recompiled.
	 */
	public static final int DIMEN_C = 2131165326;

	public static final int DIMEN_E = 2131165325;

	public static final int DIMEN_H = 2131165323;
	public static final int DIMEN_K = 2131165321;
	public static final int DIMEN_M = 2131165263;
	public static final int DIMEN_N = 2131165333;
	public static final int DIMEN_O = 2131165332;
	public static final int DIMEN_R = 2131165328;

	public static final int DIMEN_SMALL_C = 2131165267;
	public static final int DIMEN_SMALL_D = 2131165329;
	public static final int DIMEN_SMALL_H = 2131165331;
	public static final int DIMEN_SMALL_I = 2131165324;
	public static final int DIMEN_SMALL_J = 2131165330;
	public static final int DIMEN_SMALL_M = 2131165334;

	public static final int DIMEN_SMALL_N = 2131165266;
	public static final int DIMEN_SMALL_Q = 2131165322;

	public static final int DIMEN_SMALL_S = 2131165265;
	public static final int DIMEN_SMALL_T = 2131165264;
	public static final int DIMEN_SMALL_V = 2131165327;
	public static final int DIMEN_SMALL_Z = 2131165335;
}
